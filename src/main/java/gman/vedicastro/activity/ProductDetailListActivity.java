/*
 * Shows the products of one pack as a vertical list and sends each tap either to that product's
 * screen or to a buying flow. onCreate reads the pack name from the launching Intent, wires search
 * and back, attaches ProductAdapter, and starts LoadMasterData when the device is connected.
 * LoadMasterData fills the master-profile fields and chart-type lists that many tap handlers later
 * copy into Intent extras. onResume waits for GetPurchasedItems to call back, rebuilds Product and
 * gives the adapter the list that matches the pack name, so the rows are rebuilt each time the
 * screen comes back to the foreground. onBindViewHolder sets each row's label and click target
 * with a switch on the product id, and in most cases getProductCanOpen decides between opening and
 * buying. Handlers read the shared fields when tapped, so a tap made before the profile load
 * finishes sends empty or null values.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.products.Product;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.google.gson.Gson;
import gman.vedicastro.additional_dasha.DashaList;
import gman.vedicastro.aspectstable.AspectsAllTableActivity;
import gman.vedicastro.chakras.KalaChakraActivity;
import gman.vedicastro.chakras.ShoolaChakraActivity;
import gman.vedicastro.chakras.SudarshanChakraActivity;
import gman.vedicastro.charadasha.CharaDasha_1;
import gman.vedicastro.custom_dashboard.ui.activity.CustomDashboardSelectActivity;
import gman.vedicastro.events_insights.EventsList;
import gman.vedicastro.karakas.KarakasActivity;
import gman.vedicastro.kp_astrology.KPAstrologyListActivity;
import gman.vedicastro.mahadasha.ProfileMahadashaList;
import gman.vedicastro.offline.OfflineTransitHitlist;
import gman.vedicastro.offline.profile.RectifyTimeActivity;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.pranapada.ui.PranaPadaActivity;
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
import gman.vedicastro.westernchart.WesternChartActivity;
import gman.vedicastro.yogada.ui.YogadaActivity;
import java.util.Date;
import android.os.AsyncTask;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.utils.PostHelper;
import java.text.DateFormat;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity holds two kinds of shared state. The first is the master profile and chart lists,
 * written once by LoadMasterData. The second is the current Product and its list, rewritten on
 * every resume. Click handlers created in onBindViewHolder close over the activity, so they always
 * read the latest values of these fields at tap time, not the values present when the row was
 * bound.
 */
public class ProductDetailListActivity extends BaseActivity {

    /**
     * These four location and address fields, together with the birth date below, are assigned
     * only in LoadMasterData.onPostExecute after a successful response. Until then they stay null.
     * Handlers such as the 1025, 1092, 1093, 1094 and 1210 cases copy them into Intent extras, so
     * a tap before the load ends or while offline passes null for each.
     */
    private String masterProfileAddress;
    /**
     * Holds the birth date already converted from the server's "yyyy-MM-dd HH:mm:ss" form to "MMM
     * dd, hh:mm a". The year and seconds are gone, so receivers get a short display string, not a
     * parseable timestamp.
     */
    private String masterProfileDateofBirth;
    private String masterProfileLatitude;
    private String masterProfileLocationOffset;
    private String masterProfileLongitude;
    /**
     * packName is the key that onResume compares, ignoring case, against the five pack names to
     * pick a product list. showPackName is only the title text. Both default to "", so a launch
     * without the extras shows a blank title and an empty list, because "" matches no branch.
     */
    private String packName = "", showPackName = "";
    /**
     * Created with the activity so the same instance can be attached in onCreate and refilled from
     * the onResume callback. It starts with an empty list, so the RecyclerView shows no rows until
     * setData runs.
     */
    private ProductAdapter productAdapter = new ProductAdapter();
    /**
     * Replaced by a fresh instance inside every onResume callback. The product lists and their
     * can-open flags are therefore read again each time the screen resumes, after
     * GetPurchasedItems has answered.
     */
    private Product product = new Product();
    /**
     * Default to "" rather than null. Handlers that put them into extras before LoadMasterData
     * succeeds send empty strings, while the location fields above send null.
     */
    private String MasterProfileId = "";
    private String MasterProfileName = "";
    /**
     * chartList and chartListDesc are parallel: index i of each holds the Key and Description of
     * the same ChartSection entry. LoadMasterData appends to them in one loop to keep that
     * pairing. Receivers get them as the "ChartTypes" and "ChartTypesDes" extras.
     */
    private ArrayList<String> chartList = new ArrayList<>();
    private ArrayList<String> chartListDesc = new ArrayList<>();
    /**
     * The "alone" lists come from ChartDropSectionAlone. chartlistalone and chartlistdescalone are
     * parallel like the lists above. chartlistAdditionalalone holds only the keys whose
     * AdditionalChartFlag is "Y" in any case, so it is always a subset of chartlistalone.
     */
    private ArrayList<String> chartlistalone = new ArrayList<>();
    private ArrayList<String> chartlistdescalone = new ArrayList<>();
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<>();

    /**
     * Builds the screen once: language, layout, extras, click wiring, the list and the profile
     * load. The product rows themselves are filled later in onResume, which runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Errors from languageSet are printed and swallowed, so a failure there never stops the
        // layout from being set.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_product_detail_list);
        // The floating shortcut container is passed to floatingViewListener, which comes from
        // BaseActivity, before any other view setup.
        RelativeLayout layoutFloat = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(layoutFloat);

        // Each extra is read only when present, so a missing "Pack Name" or "Show Pack Name" keeps
        // the "" default instead of leaving a null. A null packName would make the
        // equalsIgnoreCase calls in onResume throw.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("Pack Name")) {
            packName = intent.getStringExtra("Pack Name");
        }
        if (intent != null && intent.hasExtra("Show Pack Name")) {
            showPackName = intent.getStringExtra("Show Pack Name");
        }

        ((AppCompatTextView) findViewById(R.id.txt_title)).setText(showPackName);

        ((AppCompatTextView) findViewById(R.id.search)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_search_addon());


        // The search label and the whole search bar both start SearchProductsActivity. Each
        // catches its own exception and passes it to L.error, so a failed start does not crash the
        // list.
        findViewById(R.id.search).setOnClickListener(v -> {
            try {
                Intent searchIntent = new Intent(ProductDetailListActivity.this, SearchProductsActivity.class);
                startActivity(searchIntent);
            } catch (Exception ex) {
                L.error(ex);
            }
        });

        // This second listener covers taps on the bar outside the label text, opening the same
        // search screen.
        findViewById(R.id.layoutSearchBar).setOnClickListener(v -> {
            try {
                Intent searchIntent = new Intent(ProductDetailListActivity.this, SearchProductsActivity.class);
                startActivity(searchIntent);
            } catch (Exception ex) {
                L.error(ex);
            }
        });



        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        // Back goes through onBackPressed, so it follows the same path as the system back button.
        findViewById(R.id.back).setOnClickListener(v -> {
            onBackPressed();
        });


        // setHasFixedSize(true) says the RecyclerView's own size does not change with adapter
        // contents, which lets notifyDataSetChanged skip a full relayout of the parent. Nested
        // scrolling is turned off for when the list sits inside another scrolling container.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(productAdapter);

        // load master data only if there is a connection
        if(NativeUtils.isDeveiceConnected())
        {
            // The profile load runs only here, once per activity creation, and only when
            // NativeUtils reports a connection. If offline, nothing retries it on resume, so the
            // profile fields keep their defaults for the life of this screen.
            new LoadMasterData().execute();
        }

    }

    /**
     * Runs on first show and after every return from a child screen, such as a purchase flow. The
     * list is rebuilt each time instead of being kept from an earlier visit.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The product list is chosen only inside this callback, so rows appear after
        // GetPurchasedItems answers, not right when the activity resumes. The callback's four list
        // arguments are separate from this activity's chart-list fields, which only LoadMasterData
        // fills.
        new GetPurchasedItems(this, (chartList, chartListDesc, chartListalone, chartlistdescalone) -> {
            product = new Product();
            // Exact match ignoring case: "gold pack" or "GOLD PACK" picks the gold list, but
            // "Gold" matches nothing. Because each test is an exact match, the order of the
            // branches does not matter. A name that matches none leaves the adapter with its
            // earlier list, or the empty initial one.
            if (packName.equalsIgnoreCase("Platinum Plus Pack")) {
                productAdapter.setData(product.getPlatinumPlusPackProducts());
                // Each matched pack sends one eventnew call, with a pack tag, the current
                // subscription state from Pricing and true. It fires on every resume, not only on
                // first display.
                NativeUtils.eventnew("platinum_plus", Pricing.hasSubscription(), true);
            } else if (packName.equalsIgnoreCase("Platinum Pack")) {
                productAdapter.setData(product.getPlatinumPackProducts());
                NativeUtils.eventnew("platinum", Pricing.hasSubscription(), true);
            } else if (packName.equalsIgnoreCase("Gold Pack")) {
                productAdapter.setData(product.getGoldPackProducts());
                NativeUtils.eventnew("gold", Pricing.hasSubscription(), true);
            } else if (packName.equalsIgnoreCase("Silver Pack")) {
                productAdapter.setData(product.getSilverPackProducts());
                NativeUtils.eventnew("silver", Pricing.hasSubscription(), true);
            } else if (packName.equalsIgnoreCase("Silver Plus Pack")) {
                productAdapter.setData(product.getSilverPLusPackProducts());
                NativeUtils.eventnew("silver_plus", Pricing.hasSubscription(), true);
            }
        });

    }

    /**
     * Opens the flash-card screen for one dashboard detail, passing its link, a fixed "Flash
     * Cards" title and its nakshatra id. It is called only from the FLASHCARD case, with the first
     * matching detail found there. Any exception from building or starting the Intent goes to
     * L.error instead of crashing.
     */
    private void openFlashCardsActivity(DashboardModel.DetailsModel.ItemModel.DetailModel detailModel) {
        try {
            Intent intent = new Intent(this, FlashCardsActivity.class);
            intent.putExtra("Url", detailModel.getLink());
            intent.putExtra("Title", "Flash Cards");
            intent.putExtra("NakshatraId", detailModel.getNakshatraId());
            startActivity(intent);
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Inner class, so its click handlers can start activities and read the master-profile and
     * chart-list fields of the enclosing activity directly.
     */
    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

        /**
         * Starts as an empty list so getItemCount returns 0 and nothing is bound before onResume
         * calls setData.
         */
        private List<Product.Model> productModel = new ArrayList<>();

        @Override
        public int getItemCount() {
            return productModel.size();
        }

        /**
         * Keeps the given list object itself, with no copy made here, and redraws every row.
         * Changes made to that list later without another setData would not be shown until the
         * next full refresh.
         */
        public void setData(List<Product.Model> productListModel) {
            System.out.println(":// set data called");
            productModel = productListModel;
            notifyDataSetChanged();
        }

        /**
         * Caches the four views each row needs, so binding does not look them up again on every
         * scroll.
         */
        private class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView product_title, product_price;
            LinearLayoutCompat lay_main;

            RelativeLayout layoutDivider;

            /**
             * Looks up each view once when the holder is created. The layout
             * item_product_detail_pack must contain all four ids or the later setText and
             * setVisibility calls fail.
             */
            ViewHolder(View itemView) {
                super(itemView);
                product_title = itemView.findViewById(R.id.product_title);
                product_price = itemView.findViewById(R.id.product_price);
                layoutDivider = itemView.findViewById(R.id.layoutDivider);
                lay_main = itemView.findViewById(R.id.lay_main);
            }
        }

        /**
         * Inflates with attachToRoot false so the RecyclerView, not the inflater, adds the row,
         * while the parent still supplies layout params.
         */
        @Override public ProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_pack, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Binds one row in three steps: the right-hand label (open text or price), the row height
         * and divider, and the click listener chosen by product id. Every step sets its value on
         * both branches because holders are reused. A value set for one product would otherwise
         * stay on a holder later reused for another.
         */
        @Override
        public void onBindViewHolder(@NonNull ProductAdapter.ViewHolder holder, final int position) {

            // getProductId and getProductDeepLinkKey are called on every row without a null check,
            // so each model must supply non-null values for both.
            Product.Model model = productModel.get(position);
            holder.product_title.setText(model.getProductName());
            // Label rule. Product "1020" always shows the localized open text. Any other product
            // shows it when getProductCanOpen is true, and its price otherwise. Example: a locked
            // "1021" row shows its price string, and the same row after purchase shows the open
            // text.
            if (model.getProductId().equals("1020")) {
                holder.product_price.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_open());
            }
            else if (model.getProductCanOpen()) {
                holder.product_price.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_open());

            }
            else {
                holder.product_price.setText(model.getProductPrice());
            }

            // Overrides the label chosen above for "1267" only. The open text needs
            // Pricing.getFilterProfile or Pricing.getNewJaiminiKarakas, and getProductCanOpen is
            // not consulted. Example: if canOpen is true but both Pricing flags are false, the row
            // ends up showing its price.
            if (model.getProductId().equals("1267")) {
                if(Pricing.getFilterProfile() || Pricing.getNewJaiminiKarakas()){
                    holder.product_price.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_open());

                }
                else {
                    holder.product_price.setText(model.getProductPrice());
                }
            }

            // Rows for "1357" and "1358", and rows whose deep-link key is "jyotishdetails" in any
            // case, get zero height. They stay in the list and keep their position but are not
            // visible. Every other row is reset to WRAP_CONTENT so a reused holder that was hidden
            // becomes visible again.
            if (model.getProductId().equals("1357") || model.getProductId().equals("1358") || model.getProductDeepLinkKey().equalsIgnoreCase("jyotishdetails")) {
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 0);
                holder.lay_main.setLayoutParams(params);
            } else {
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                holder.lay_main.setLayoutParams(params);
            }

            // Only the last row hides its divider. With five items, position 4 gets GONE and
            // positions 0 to 3 get VISIBLE. The explicit VISIBLE is needed because a holder last
            // used for the final row would otherwise keep GONE.
            if (productModel.size() - 1 == position) {
                holder.layoutDivider.setVisibility(View.GONE);
            } else {
                holder.layoutDivider.setVisibility(View.VISIBLE);
            }

            /*Set click listener for each product*/
            switch (model.getProductId()) {

                // Cases that call UtilsKt.gotoPurchaseActivity, like this one, wrap the body in
                // try/catch and pass failures to L.error. Cases that use NewInAppPopUp mostly do
                // not. Here a purchased row opens the sticker list.
                case "STICKERS":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, StickersListActivity.class);
                                startActivity(intent);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same open-or-buy shape as STICKERS. The locked path hands the product id to
                // gotoPurchaseActivity instead of launching NewInAppPopUp.
                case "RANDOM_INSIGHTS":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, RandomInsightsActivity.class);
                                startActivity(intent);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Opens without checking getProductCanOpen. The target screen gets "NeedCheck" =
                // "Y", and the model's type and name as its Type and Title extras.
                case "IMPORTANT_DAYS_2021":
                    holder.itemView.setOnClickListener(view -> {
                        NativeUtils.event("AddOnTransitRemedies", true);
                        Intent intent = new Intent(ProductDetailListActivity.this, ImportantDaysSubListActivity.class);
                        intent.putExtra("NeedCheck", "Y");
                        intent.putExtra("Type", model.getType());
                        intent.putExtra("Title", model.getProductName());
                        startActivity(intent);
                    });
                    break;

                // One product id serves many rows that differ by getType. A type containing
                // "TRANSIT_" opens the transit remedies detail with it as ReportType. Any other
                // type opens the important-days sub-list. Example: "TRANSIT_SATURN" would take the
                // first branch and "DAYS_X" the second. Both send "NeedCheck" = "Y" and the
                // product name as the title.
                case "TRANSIT_DETAILS_ITEM":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getType().contains("TRANSIT_")) {
                            NativeUtils.event("AddOnTransitRemedies", true);
                            Intent intent = new Intent(ProductDetailListActivity.this, TransitRemediesDetailActivity.class);
                            intent.putExtra("ReportType", model.getType());
                            intent.putExtra("Title", model.getProductName());
                            intent.putExtra("NeedCheck", "Y");
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnTransitRemedies", true);
                            Intent intent = new Intent(ProductDetailListActivity.this, ImportantDaysSubListActivity.class);
                            intent.putExtra("Type", model.getType());
                            intent.putExtra("Title", model.getProductName());
                            intent.putExtra("NeedCheck", "Y");
                            startActivity(intent);
                        }
                    });
                    break;

                // Opens the pending-profiles screen with no purchase check and no extras.
                case "PENDINGPROFILES":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            Intent intent = new Intent(ProductDetailListActivity.this, PendingProfilesActivity.class);
                            startActivity(intent);
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Opens the house deities table directly, with no purchase check and no exception
                // handling.
                case "ADITHYA_OF_HOUSES":
                    holder.itemView.setOnClickListener(view -> {
                        Intent intent = new Intent(ProductDetailListActivity.this, DeitiesHouseTableActivity.class);
                        startActivity(intent);
                    });
                    break;

                // No purchase check. Exceptions from starting the screen go to L.error.
                case "UPCOMINGTITHIDATES":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            Intent intent = new Intent(ProductDetailListActivity.this, UpcomingTithiDatesActivity.class);
                            startActivity(intent);
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Opens the article list directly, whatever the row's can-open flag.
                case "ARTICLES":
                    holder.itemView.setOnClickListener(view -> {
                        Intent intent = new Intent(ProductDetailListActivity.this, NewArticleListActivity.class);
                        startActivity(intent);
                    });
                    break;

                // Like IMPORTANT_DAYS_2021, it skips the can-open check, logs the analytics event
                // with true and leaves any check to the target through "NeedCheck" = "Y".
                case "DIGITAL_CALENDAR_2021":
                    holder.itemView.setOnClickListener(view -> {
                        NativeUtils.event("DigitalCalendar2021", true);
                        Intent intent = new Intent(ProductDetailListActivity.this, DigitalAstrologyCalendarActivity.class);
                        intent.putExtra("NeedCheck", "Y");
                        intent.putExtra("Type", model.getType());
                        intent.putExtra("Title", model.getProductName());
                        startActivity(intent);
                    });
                    break;

                // Opens the monthly and daily tithi pravesha screen with no purchase check.
                case "MONTHLY_DAILY_TITHI_PRAVESHA":
                    holder.itemView.setOnClickListener(view -> {
                        Intent intent = new Intent(ProductDetailListActivity.this, MonthlyDailyTihtiPreveshaActivity.class);
                        startActivity(intent);
                    });
                    break;

                // Purchased rows open the wallpaper list. Locked rows go to gotoPurchaseActivity
                // with this row's product id.
                case "WALLPAPER":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, WallpaperListActivity.class);
                                startActivity(intent);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Standard NewInAppPopUp shape, used by most numeric cases. If it can be opened,
                // the event is logged with true and the screen starts. Otherwise the event is
                // logged with false and NewInAppPopUp gets "productId" and "Goto" = "SHOW_Add_ON".
                // The open path here passes MasterProfileId and MasterProfileName, which are still
                // "" before the profile load ends.
                case "1010":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumFortuna", true);
                            Intent i = new Intent(ProductDetailListActivity.this, FortunReport.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            i.putExtra("ProfileName", MasterProfileName);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumFortuna", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Always opens the mahadasha list without checking getProductCanOpen, which
                // matches the row label being forced to the open text. It passes the user token
                // and the loaded MasterProfileId.
                case "1020":
                    holder.itemView.setOnClickListener(view -> {
                        NativeUtils.event("AddOnGoldMahadasha", true);
                        Intent i = new Intent(ProductDetailListActivity.this, ProfileMahadashaList.class);
                        i.putExtra("UserToken", NativeUtils.getUserToken());
                        i.putExtra("ProfileId", MasterProfileId);
                        startActivity(i);
                    });
                    break;

                // The locked path here starts AshtagavargaNewPurchaseActivity with no extras
                // instead of NewInAppPopUp. The open path passes the user token and
                // MasterProfileId.
                case "1021":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldAshtakavarga", true);
                            Intent i = new Intent(ProductDetailListActivity.this, AshtakavargaActivity.class);
                            i.putExtra("UserToken", NativeUtils.getUserToken());
                            i.putExtra("ProfileId", MasterProfileId);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldAshtakavarga", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, AshtagavargaNewPurchaseActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;

                // Passes the master profile's latitude, longitude, offset and place as loaded by
                // LoadMasterData. A tap before that load ends sends null for all four.
                case "1025":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldTithiYoga", true);
                            Intent i = new Intent(ProductDetailListActivity.this, TithiYogaActivity.class);
                            i.putExtra("Latitude", masterProfileLatitude);
                            i.putExtra("Longitude", masterProfileLongitude);
                            i.putExtra("LocationOffset", masterProfileLocationOffset);
                            i.putExtra("Place", masterProfileAddress);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldTithiYoga", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Open path starts the screen with no extras. Locked path follows the standard
                // NewInAppPopUp shape.
                case "1026":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldSolarReturn", true);
                            Intent i = new Intent(ProductDetailListActivity.this, VarshphalActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldSolarReturn", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Same shape as the 1026 case: no extras on open, standard NewInAppPopUp on
                // locked.
                case "1027":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldMudda", true);
                            Intent i = new Intent(ProductDetailListActivity.this, MuddaDashaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldMudda", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard open-or-popup shape with no profile extras, so the target must find its
                // own profile data.
                case "1028":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldPatyayini", true);
                            Intent i = new Intent(ProductDetailListActivity.this, PatyayiniDashaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldPatyayini", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Profile data here comes from UtilsKt.getPrefs(), not the loaded fields, so it
                // does not depend on LoadMasterData. The chart lists come from
                // NativeUtils.getChartTypes(false) and its descriptions, not from chartList.
                case "1029":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumArudhaLagna", true);
                            Intent i = new Intent(ProductDetailListActivity.this, ArudhaLagnaActivity.class);
                            i.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                            // Converts the stored DOB from "yyyy-MM-dd HH:mm:ss" to "MMM dd yyyy,
                            // hh:mm:ss a" for the receiver. Unlike masterProfileDateofBirth, this
                            // form keeps the year and seconds.
                            i.putExtra("Date", NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy, hh:mm:ss a", UtilsKt.getPrefs().getMasterProfileDOB()));
                            i.putExtra("Address", UtilsKt.getPrefs().getMasterProfileLocationName());
                            i.putExtra("Name", UtilsKt.getPrefs().getMasterProfileName());
                            i.putStringArrayListExtra("ChartTypes", NativeUtils.getChartTypes(false));
                            i.putStringArrayListExtra("ChartTypesDes", NativeUtils.getChartTypesDescriptions(false));
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumArudhaLagna", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1030":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldPanchakaRahita", true);
                            Intent i = new Intent(ProductDetailListActivity.this, PanchakaRahitaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldPanchakaRahita", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1031":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldRetrograde", true);
                            Intent i = new Intent(ProductDetailListActivity.this, RetrogradePlanetDatesActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldRetrograde", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape. The open path starts CharaDasha_1 with no extras.
                case "1032":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldChara", true);
                            Intent i = new Intent(ProductDetailListActivity.this, CharaDasha_1.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldChara", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Open path passes only MasterProfileId, which is "" if the profile load has not
                // finished.
                case "1080":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumPhotoInsights", true);
                            Intent i = new Intent(ProductDetailListActivity.this, PhotoInsightsExtensionActivity.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumPhotoInsights", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Open path passes only the loaded MasterProfileId.
                case "1081":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldKarmaChakra", true);
                            Intent i = new Intent(ProductDetailListActivity.this, ProfileKarmaChakra.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldKarmaChakra", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Open path passes only the loaded MasterProfileId.
                case "1082":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldnakshatraRemedies", true);
                            Intent i = new Intent(ProductDetailListActivity.this, ProfileRemedies.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldnakshatraRemedies", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Open path passes only the loaded MasterProfileId.
                case "1083":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldmantraRemedies", true);
                            Intent i = new Intent(ProductDetailListActivity.this, ProfileNavaraghaMantras.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldmantraRemedies", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Open path passes only the loaded MasterProfileId.
                case "1086":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnSilverAtmaKaraka", true);
                            Intent i = new Intent(ProductDetailListActivity.this, SoulPlanetNewActivity.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnSilverAtmaKaraka", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Sends chartList and chartListDesc as they are at tap time. A tap before
                // LoadMasterData finishes sends empty lists, since both start empty.
                case "1087":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldDestinyPoint", true);
                            Intent i = new Intent(ProductDetailListActivity.this, DestinyPointReport.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            i.putStringArrayListExtra("ChartTypes", chartList);
                            i.putStringArrayListExtra("ChartTypesDes", chartListDesc);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldDestinyPoint", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Same extras as the 1087 case: MasterProfileId plus the loaded chart keys and
                // descriptions, which are empty if tapped too early.
                case "1088":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldRahuKetu", true);
                            Intent i = new Intent(ProductDetailListActivity.this, RaguKetuReport.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            i.putStringArrayListExtra("ChartTypes", chartList);
                            i.putStringArrayListExtra("ChartTypesDes", chartListDesc);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldRahuKetu", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Open path passes only MasterProfileId.
                case "1089":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnSilverVishnu", true);
                            Intent i = new Intent(ProductDetailListActivity.this, VishnuReport.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnSilverVishnu", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // The open path restarts DashBoard as the only activity. CLEAR_TASK with NEW_TASK
                // empties the task first. The "SHOW_InDASBOARD" extra set to "SHOW_Setting" asks
                // it to show its settings view.
                case "1090":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnSilverCalcSettings", true);
                            Intent intent = new Intent(ProductDetailListActivity.this, DashBoard.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Setting");
                            startActivity(intent);
                            // finish() also closes this screen explicitly, so back from the
                            // dashboard does not return here.
                            finish();
                        }
                        else {
                            NativeUtils.event("AddOnSilverCalcSettings", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Sends the full loaded profile location and the chart lists. All of them are null
                // or empty if LoadMasterData has not completed.
                case "1092":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnSilverDivisianalChartNakshatra", true);
                            Intent intent = new Intent(ProductDetailListActivity.this, ProfileDetailCurrentTransitChart.class);
                            intent.putExtra("ProfileId", MasterProfileId);
                            intent.putExtra("lat", masterProfileLatitude);
                            intent.putExtra("lon", masterProfileLongitude);
                            intent.putExtra("placename", masterProfileAddress);
                            intent.putExtra("locationOffset", masterProfileLocationOffset);
                            intent.putStringArrayListExtra("ChartTypes", chartList);
                            intent.putStringArrayListExtra("ChartTypesDes", chartListDesc);
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnSilverDivisianalChartNakshatra", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Two rows share this id and are told apart by name. If the name equals the
                // localized tarabala string, the "tarabala" type is used. Otherwise "chandrabala"
                // is used. A row with any other name, including a tarabala row whose translation
                // changed, is routed as chandrabala. Both locked paths also send the deep-link
                // key.
                case "1093":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductName().equals(UtilsKt.getPrefs().getLanguagePrefs().getStr_tarabala())) {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnSilverTaraChandra", true);
                                Intent intent = new Intent(ProductDetailListActivity.this, TarabalaChandrabalaActivity.class);
                                intent.putExtra("ProfileId", MasterProfileId);
                                intent.putExtra("lat", masterProfileLatitude);
                                intent.putExtra("lon", masterProfileLongitude);
                                intent.putExtra("type", "tarabala");
                                intent.putExtra("placename", masterProfileAddress);
                                intent.putExtra("locationOffset", masterProfileLocationOffset);
                                startActivity(intent);
                            }
                            else {
                                NativeUtils.event("AddOnSilverTaraChandra", false);
                                Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        }
                        else {
                            // This branch repeats the extras of the one above and differs only in
                            // the "type" value, so the same screen can show either view.
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnSilverTaraChandra", true);
                                Intent intent = new Intent(ProductDetailListActivity.this, TarabalaChandrabalaActivity.class);
                                intent.putExtra("ProfileId", MasterProfileId);
                                intent.putExtra("lat", masterProfileLatitude);
                                intent.putExtra("lon", masterProfileLongitude);
                                intent.putExtra("type", "chandrabala");
                                intent.putExtra("placename", masterProfileAddress);
                                intent.putExtra("locationOffset", masterProfileLocationOffset);
                                startActivity(intent);
                            }
                            else {
                                NativeUtils.event("AddOnSilverTaraChandra", false);
                                Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        }
                    });
                    break;

                // Passes masterProfileDateofBirth in its shortened "MMM dd, hh:mm a" form along
                // with name, address and location. Every one of these is null or "" before the
                // profile load finishes.
                case "1094":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnSilverNakshatraDivisional", true);
                            Intent intent = new Intent(ProductDetailListActivity.this, NakshatrasOfAllDivisionalChartsActivity.class);
                            intent.putExtra("ProfileId", MasterProfileId);
                            intent.putExtra("lat", masterProfileLatitude);
                            intent.putExtra("lon", masterProfileLongitude);
                            intent.putExtra("Date", masterProfileDateofBirth);
                            intent.putExtra("Name", MasterProfileName);
                            intent.putExtra("Address", masterProfileAddress);
                            intent.putExtra("locationOffset", masterProfileLocationOffset);
                            intent.putStringArrayListExtra("ChartTypes", chartList);
                            intent.putStringArrayListExtra("ChartTypesDes", chartListDesc);
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnSilverNakshatraDivisional", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // An exact, case-sensitive deep-link key of "overlapcharts" opens the overlap
                // screen with no event and no extras. Any other key opens the super-impose screen
                // with the master profile in both slots, plus the chart lists.
                case "1096":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {

                            /*Checking if it is SuperImpose or OverlapChart*/
                            if (model.getProductDeepLinkKey().equals("overlapcharts")) {
                                Intent intent = new Intent(ProductDetailListActivity.this, OverlapChartsActivity.class);
                                startActivity(intent);
                            }
                            else {
                                NativeUtils.event("AddOnGoldSuperImpose", true);
                                Intent intent = new Intent(ProductDetailListActivity.this, GenerateSuperImpose.class);
                                intent.putExtra("ProfileName1", MasterProfileName);
                                intent.putExtra("ProfileName2", MasterProfileName);
                                intent.putExtra("ProfileId1", MasterProfileId);
                                intent.putExtra("ProfileId2", MasterProfileId);
                                intent.putStringArrayListExtra("ChartTypes", chartList);
                                intent.putStringArrayListExtra("ChartTypesDes", chartListDesc);
                                startActivity(intent);
                            }
                        }
                        else {
                            NativeUtils.event("AddOnGoldSuperImpose", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("deeplink", model.getProductDeepLinkKey());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Open path passes MasterProfileId and MasterProfileName. The locked path follows
                // the standard shape.
                case "1097":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumEventInsights", true);
                            Intent intent = new Intent(ProductDetailListActivity.this, EventsList.class);
                            intent.putExtra("ProfileId", MasterProfileId);
                            intent.putExtra("ProfileName", MasterProfileName);
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumEventInsights", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Opens the dashboard settings view the same way the 1090 case does, clearing the
                // task and then finishing this screen.
                case "1098":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumDestinyPointAlerts", true);
                            Intent intent = new Intent(ProductDetailListActivity.this, DashBoard.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Setting");
                            startActivity(intent);
                            finish();
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumDestinyPointAlerts", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // getProductIsTimeLine picks which of two products this id stands for. True goes
                // to the timeline flow, where the locked path also sends ProfileId, the deep link
                // and a "CosmicTimeline" extra. False goes to the panchapakshi flow, whose locked
                // path starts PanchapakshiFreeUserActivity instead of NewInAppPopUp.
                case "1200":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductIsTimeLine()) {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumCosmicTimeline", true);
                                Intent i = new Intent(ProductDetailListActivity.this, TimeLineActivity.class);
                                i.putExtra("ProfileId", MasterProfileId);
                                startActivity(i);
                            }
                            else {
                                NativeUtils.event("AddOnPlatinumCosmicTimeline", false);
                                Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("ProfileId", MasterProfileId);
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                intent.putExtra("CosmicTimeline", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        }
                        else {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumPanchaPakshi", true);
                                Intent i = new Intent(ProductDetailListActivity.this, PanchapakshiActivity.class);
                                i.putExtra("ProfileId", MasterProfileId);
                                startActivity(i);
                            }
                            else {
                                NativeUtils.event("AddOnPlatinumPanchaPakshi", false);
                                Intent intent = new Intent(ProductDetailListActivity.this, PanchapakshiFreeUserActivity.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1201":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldUpcomingNakshatraTransits", true);
                            Intent i = new Intent(ProductDetailListActivity.this, UpComingNakshatraActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldUpcomingNakshatraTransits", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // A deep-link key of exactly "upcomingvedicbirthday" opens the birthday screen
                // before any purchase check, so that row opens whether or not it is owned. Only
                // rows with other keys reach the can-open test.
                case "1202":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductDeepLinkKey().equals("upcomingvedicbirthday")) {
                            Intent i = new Intent(ProductDetailListActivity.this, VedicBirthdayActivity.class);
                            startActivity(i);
                        }
                        else {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldTithiPravesha", true);
                                Intent i = new Intent(ProductDetailListActivity.this, TithiPraveshaActivity.class);
                                i.putExtra("ProfileId", MasterProfileId);
                                startActivity(i);
                            }
                            else {
                                NativeUtils.event("AddOnGoldTithiPravesha", false);
                                Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                if ("upcomingvedicbirthday".equals(model.getProductDeepLinkKey()))
                                    intent.putExtra("type", "upcoming_bithday");
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1203":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldGandanta", true);
                            Intent i = new Intent(ProductDetailListActivity.this, GandantaDatesActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldGandanta", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1204":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldYogaTara", true);
                            Intent i = new Intent(ProductDetailListActivity.this, YogataraTransitsActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldYogaTara", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // The locked path sets "Goto" to the product id itself instead of "SHOW_Add_ON",
                // so NewInAppPopUp receives the same value in both extras.
                case "1205":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumCelebrity", true);
                            Intent i = new Intent(ProductDetailListActivity.this, CelebrityProfileListActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumCelebrity", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", model.getProductId());
                            startActivity(intent);
                        }
                    });
                    break;

                // The locked path sets "Goto" to the product id and also sends the loaded
                // MasterProfileId.
                case "1206":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumUnequalNakshatras", true);
                            Intent i = new Intent(ProductDetailListActivity.this, UnequalNakshatrasActivity.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumUnequalNakshatras", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", model.getProductId());
                            intent.putExtra("ProfileId", MasterProfileId);
                            startActivity(intent);
                        }
                    });
                    break;

                // Same locked extras as the 1206 case: "Goto" is the product id, plus
                // MasterProfileId.
                case "1207":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumNaraChakra", true);
                            Intent intent = new Intent(ProductDetailListActivity.this, NaraChakraActivity.class);
                            intent.putExtra("ProfileId", MasterProfileId);
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumNaraChakra", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", model.getProductId());
                            intent.putExtra("ProfileId", MasterProfileId);
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1208":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldVaragottama", true);
                            Intent i = new Intent(ProductDetailListActivity.this, VargothamaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldVaragottama", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Besides the loaded location fields, this sends the current device time as
                // "formatedDate", taken at the moment of the tap. The pattern yyyy-MM-dd HH:mm:ss
                // uses a 24-hour clock.
                case "1210":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumTransitHitlist", true);
                            Intent i = new Intent(ProductDetailListActivity.this, OfflineTransitHitlist.class);
                            i.putExtra("lat", masterProfileLatitude);
                            i.putExtra("lon", masterProfileLongitude);
                            i.putExtra("placename", masterProfileAddress);
                            i.putExtra("locationOffset", masterProfileLocationOffset);
                            i.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(new Date()));
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumTransitHitlist", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1211":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldShadbala", true);
                            Intent i = new Intent(ProductDetailListActivity.this, ShadbalaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldShadbala", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // The locked path uses AshtagavargaNewPurchaseActivity, like the 1021 case, but
                // this one passes the product id.
                case "1212":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumAdvanceAshtagavarga", true);
                            Intent i = new Intent(ProductDetailListActivity.this, NewAshtakavargaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumAdvanceAshtagavarga", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, AshtagavargaNewPurchaseActivity.class);
                            intent.putExtra("productId", model.getProductId());
                            startActivity(intent);
                        }
                    });
                    break;

                // Two gates in this order. With no subscription, nothing opens and the localized
                // need-subscription text is passed to L.t, whatever the can-open flag. With a
                // subscription, the usual can-open choice applies.
                case "1213":
                    holder.itemView.setOnClickListener(view -> {
                        if (Pricing.hasSubscription()) {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumOfflineCharts", true);
                                // The offline-mode preference is written before DashBoard starts,
                                // so the dashboard sees it when it loads. Unlike the 1090 case, no
                                // task flags are set and this screen is not finished.
                                UtilsKt.getPrefs().setAppInOfflineMode(true);
                                Intent intent = new Intent(ProductDetailListActivity.this, DashBoard.class);
                                startActivity(intent);
                            }
                            else {
                                NativeUtils.event("AddOnPlatinumOfflineCharts", false);
                                Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumOfflineCharts", false);
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_need_active_subscription());
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1214":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldBhavaChalit", true);
                            Intent i = new Intent(ProductDetailListActivity.this, BhavaChalitChart.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldBhavaChalit", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // No purchase check. The compatibility screen always starts with the master
                // profile in both name and id slots. Exceptions go to L.error.
                case "1215":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            NativeUtils.event("AddOnPlatinumCompatibility", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, CompatibilityGetStartedActivity.class);
                            intent.putExtra("ProfileName1", MasterProfileName);
                            intent.putExtra("ProfileName2", MasterProfileName);
                            intent.putExtra("ProfileId1", MasterProfileId);
                            intent.putExtra("ProfileId2", MasterProfileId);
                            startActivity(intent);
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1216":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldSudarshanChakra", true);
                            Intent i = new Intent(ProductDetailListActivity.this, SudarshanChakraActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldSudarshanChakra", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // When owned, the deep-link key chooses the screen. Exactly "yogas" opens
                // YogasActivity with an event. Any other key opens ExploreYogaActivity without
                // one. The locked path sends the key so the buying flow knows which row was
                // tapped.
                case "1217":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            if (model.getProductDeepLinkKey().equals("yogas")) {
                                NativeUtils.event("AddOnGoldYogas", true);
                                Intent intent = new Intent(ProductDetailListActivity.this, YogasActivity.class);
                                startActivity(intent);
                            }
                            else {
                                Intent intent = new Intent(ProductDetailListActivity.this, ExploreYogaActivity.class);
                                startActivity(intent);
                            }
                        }
                        else {
                            NativeUtils.event("AddOnGoldYogas", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("deeplink", model.getProductDeepLinkKey());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1218":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldDeitiesDivisional", true);
                            Intent intent = new Intent(ProductDetailListActivity.this, DeitiesOfDivisionalChartActivity.class);
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnGoldDeitiesDivisional", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // getProductIsTimeLine is used here only to pick between the table and the
                // non-table Bhava Bala screens. Both log the same event. The locked path sends the
                // deep-link key.
                case "1219":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            if (model.getProductIsTimeLine()) {
                                NativeUtils.event("AddOnGoldBhavaBala", true);
                                Intent intent = new Intent(ProductDetailListActivity.this, BhavaBalaTableActivity.class);
                                startActivity(intent);
                            }
                            else {
                                NativeUtils.event("AddOnGoldBhavaBala", true);
                                Intent intent = new Intent(ProductDetailListActivity.this, BhavaBalaActivity.class);
                                startActivity(intent);
                            }
                        }
                        else {
                            NativeUtils.event("AddOnGoldBhavaBala", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("deeplink", model.getProductDeepLinkKey());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // The try/catch covers both branches, so a failure starting either screen goes to
                // L.error. The open path passes the loaded MasterProfileId.
                case "1220":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumTaraBala", true);
                                Intent intent = new Intent(ProductDetailListActivity.this, DetailedTarabalaTableActivity.class);
                                intent.putExtra("ProfileId", MasterProfileId);
                                startActivity(intent);
                            }
                            else {
                                NativeUtils.event("AddOnPlatinumTaraBala", false);
                                Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1220 case, passing MasterProfileId on open.
                case "1221":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumDrekkanas", true);
                                Intent intent = new Intent(ProductDetailListActivity.this, DrekkanasActivity.class);
                                intent.putExtra("ProfileId", MasterProfileId);
                                startActivity(intent);
                            }
                            else {
                                NativeUtils.event("AddOnPlatinumDrekkanas", false);
                                Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1222":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldBadhakaPlanets", true);
                            Intent intent = new Intent(ProductDetailListActivity.this, BadhakaPlanetsActivity.class);
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnGoldBadhakaPlanets", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Open-or-popup shape with no extras. The open path starts AprakashGrahasActivity.
                case "1223":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldBadhakaPlanets", true);
                            Intent intent = new Intent(ProductDetailListActivity.this, AprakashGrahasActivity.class);
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnGoldBadhakaPlanets", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Open-or-popup shape with no extras. The open path starts UpagrahasActivity.
                case "1224":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldBadhakaPlanets", true);
                            Intent intent = new Intent(ProductDetailListActivity.this, UpagrahasActivity.class);
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnGoldBadhakaPlanets", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1225":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldJagannathDrekkana", true);
                            Intent i = new Intent(ProductDetailListActivity.this, JagannathDrekkanaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldJagannathDrekkana", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1226":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldSomnathDrekkana", true);
                            Intent i = new Intent(ProductDetailListActivity.this, SomanathDrekkanaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldSomnathDrekkana", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1227":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnJaiminiKarakas", true);
                            Intent i = new Intent(ProductDetailListActivity.this, JaiminiKarakasActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnJaiminiKarakas", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1232":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumCanvas", true);
                            Intent i = new Intent(ProductDetailListActivity.this, CanvasListActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumCanvas", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1233":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumAspectTables", true);
                            Intent i = new Intent(ProductDetailListActivity.this, AspectTablesActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumAspectTables", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1234":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumPlanetDignities", true);
                            Intent i = new Intent(ProductDetailListActivity.this, PlanetDignitiesActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumPlanetDignities", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1235":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldFingerReport", true);
                            Intent i = new Intent(ProductDetailListActivity.this, FindPlanetsOnFingerActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldFingerReport", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1236":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldNakshtraExplorer", true);
                            Intent i = new Intent(ProductDetailListActivity.this, NakshatraListActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldNakshtraExplorer", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Opens the profile chart with prefs-based profile data and the three "alone"
                // chart lists from LoadMasterData. The additional list is the subset of keys
                // flagged "Y". All three are empty if the load has not run.
                case "1237":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldSaveCharts", true);
                            Intent i = new Intent(ProductDetailListActivity.this, ProfileChart.class);
                            i.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                            i.putExtra("Date", NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy, hh:mm:ss a", UtilsKt.getPrefs().getMasterProfileDOB()));
                            i.putExtra("Address", UtilsKt.getPrefs().getMasterProfileLocationName());
                            i.putExtra("Name", UtilsKt.getPrefs().getMasterProfileName());
                            i.putStringArrayListExtra("ChartTypes", chartlistalone);
                            i.putStringArrayListExtra("ChartTypesDes", chartlistdescalone);
                            i.putStringArrayListExtra("ChartTypesAdditional", chartlistAdditionalalone);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldSaveCharts", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Try-wrapped. On open and on the locked path, MasterProfileId is sent along with
                // the standard extras.
                case "1238":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumTithiDetails", true);
                                Intent intent = new Intent(ProductDetailListActivity.this, TithiModulesActivity.class);
                                intent.putExtra("ProfileId", MasterProfileId);
                                startActivity(intent);
                            }
                            else {
                                NativeUtils.event("AddOnPlatinumTithiDetails", false);
                                Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("ProfileId", MasterProfileId);
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                case "1239":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldSpeedOfPlanetPrice", true);
                        }
                        else {
                            NativeUtils.event("AddOnGoldSpeedOfPlanetPrice", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("ProfileId", MasterProfileId);
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Open path passes MasterProfileId and sets both "MasterFlag" and "PinnedFlag" to
                // "Y". The same trio is used by the 1241, 1242 and 1245 cases.
                case "1240":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldSpirituality", true);
                            Intent i = new Intent(ProductDetailListActivity.this, SpiritualityActivity.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            i.putExtra("MasterFlag", "Y");
                            i.putExtra("PinnedFlag", "Y");
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldSpirituality", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Same three extras as the 1240 case, sent to the avasthas screen.
                case "1241":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldAvasthas", true);
                            Intent i = new Intent(ProductDetailListActivity.this, AvasthasActivity.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            i.putExtra("MasterFlag", "Y");
                            i.putExtra("PinnedFlag", "Y");
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldAvasthas", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Same three extras as the 1240 case, sent to the kala chakra screen.
                case "1242":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldKalachakra", true);
                            Intent i = new Intent(ProductDetailListActivity.this, KalaChakraActivity.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            i.putExtra("MasterFlag", "Y");
                            i.putExtra("PinnedFlag", "Y");
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldKalachakra", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // When owned, Pricing.getArudhaLagna decides the target. True opens the arudha
                // screen with the loaded chartList and chartListDesc. False opens the profile
                // chart with the three "alone" lists. Both take profile data from prefs, not from
                // the loaded fields.
                case "1243":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            if (Pricing.getArudhaLagna()) {
                                NativeUtils.event("AddOnGoldArudhaOfDivisionalChart", true);
                                Intent i = new Intent(ProductDetailListActivity.this, ArudhaLagnaActivity.class);
                                i.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                i.putExtra("Date", NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy, hh:mm:ss a", UtilsKt.getPrefs().getMasterProfileDOB()));
                                i.putExtra("Address", UtilsKt.getPrefs().getMasterProfileLocationName());
                                i.putExtra("Name", UtilsKt.getPrefs().getMasterProfileName());
                                i.putStringArrayListExtra("ChartTypes", chartList);
                                i.putStringArrayListExtra("ChartTypesDes", chartListDesc);
                                startActivity(i);
                            } else {
                                NativeUtils.event("AddOnGoldArudhaOfDivisionalChart", true);
                                Intent i = new Intent(ProductDetailListActivity.this, ProfileChart.class);
                                i.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                i.putExtra("Date", NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy, hh:mm:ss a", UtilsKt.getPrefs().getMasterProfileDOB()));
                                i.putExtra("Address", UtilsKt.getPrefs().getMasterProfileLocationName());
                                i.putExtra("Name", UtilsKt.getPrefs().getMasterProfileName());
                                i.putStringArrayListExtra("ChartTypes", chartlistalone);
                                i.putStringArrayListExtra("ChartTypesDes", chartlistdescalone);
                                i.putStringArrayListExtra("ChartTypesAdditional", chartlistAdditionalalone);
                                startActivity(i);
                            }
                        }
                        else {
                            NativeUtils.event("AddOnGoldArudhaOfDivisionalChart", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Try-wrapped. The locked path also sends MasterProfileId, and the open path adds
                // MasterProfileName.
                case "1244":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumAdditionalDasha", true);
                                Intent i = new Intent(ProductDetailListActivity.this, DashaList.class);
                                i.putExtra("ProfileId", MasterProfileId);
                                i.putExtra("ProfileName", MasterProfileName);
                                startActivity(i);
                            }
                            else {
                                NativeUtils.event("AddOnPlatinumAdditionalDasha", false);
                                Intent i = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                                i.putExtra("productId", model.getProductId());
                                i.putExtra("ProfileId", MasterProfileId);
                                i.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(i);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same MasterFlag and PinnedFlag extras as the 1240 case, sent to the argala
                // screen.
                case "1245":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldArgala", true);
                            Intent i = new Intent(ProductDetailListActivity.this, ArgalaActivity.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            i.putExtra("MasterFlag", "Y");
                            i.putExtra("PinnedFlag", "Y");
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldArgala", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // getProductIsTimeLine again splits one id into two products. True goes to the
                // jyotish reference flow, with profile data from prefs. False goes to karakas,
                // which receives the deep-link key and the loaded MasterProfileId. The reference
                // flow's locked path adds a "JyotishReference" extra holding the id.
                case "1246":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductIsTimeLine()) {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumJyotishReference", true);
                                Intent intent = new Intent(ProductDetailListActivity.this, JyotishReferenceActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                startActivity(intent);
                            }
                            else {
                                NativeUtils.event("AddOnPlatinumJyotishReference", false);
                                Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                intent.putExtra("JyotishReference", model.getProductId());
                                startActivity(intent);
                            }
                        }
                        else {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumKarakas", true);
                                Intent i = new Intent(ProductDetailListActivity.this, KarakasActivity.class);
                                i.putExtra("deeplink", model.getProductDeepLinkKey());
                                i.putExtra("ProfileId", MasterProfileId);
                                startActivity(i);
                            }
                            else {
                                NativeUtils.event("AddOnPlatinumKarakas", false);
                                Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        }
                    });
                    break;

                case "1247":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldGrahsDigbalaPrice", true);
                        }
                        else {
                            NativeUtils.event("AddOnGoldGrahsDigbalaPrice", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("ProfileId", MasterProfileId);
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Try-wrapped. The locked path sends MasterProfileId too, so the buying screen can
                // refer back to the profile.
                case "1248":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumRemedies", true);
                                Intent intent = new Intent(ProductDetailListActivity.this, VedicRitualsAndRemeidesActivity.class);
                                intent.putExtra("ProfileId", MasterProfileId);
                                startActivity(intent);
                            }
                            else {
                                NativeUtils.event("AddOnPlatinumRemedies", false);
                                Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("ProfileId", MasterProfileId);
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // The profile id extra key here is lower-case "profileId", unlike the "ProfileId"
                // key used elsewhere in this switch, so the receiver must read that exact
                // spelling.
                case "1249":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumMuhurthaFinder", true);
                            Intent intent = new Intent(ProductDetailListActivity.this, MuhurtaListActivity.class);
                            intent.putExtra("profileId", MasterProfileId);
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumMuhurthaFinder", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Short locked shape used by several cases: NewInAppPopUp gets only "productId",
                // with no "Goto" and no event logged on either path.
                case "1250":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, DoshasAndRemediesActivity.class);
                            intent.putExtra("ProfileId", MasterProfileId);
                            startActivity(intent);
                        }
                        else {
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            startActivity(intent);
                        }
                    });
                    break;

                // Short locked shape like the 1250 case, with no event and no "Goto".
                case "1251":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, ArabicPartsActivity.class);
                            startActivity(intent);
                        }
                        else {
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            startActivity(intent);
                        }
                    });
                    break;

                // Short locked shape like the 1250 case.
                case "1252":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, EclipseActivity.class);
                            startActivity(intent);
                        }
                        else {
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            startActivity(intent);
                        }
                    });
                    break;

                // Short locked shape like the 1250 case.
                case "1253":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, HouseCuspActivity.class);
                            startActivity(intent);
                        }
                        else {
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            startActivity(intent);
                        }
                    });
                    break;

                // Short locked shape like the 1250 case.
                case "1255":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, DayInfoActivity.class);
                            startActivity(intent);
                        }
                        else {
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            startActivity(intent);
                        }
                    });
                    break;

                // Short locked shape like the 1250 case.
                case "1256":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, NakshatraBookListActivity.class);
                            startActivity(intent);
                        }
                        else {
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            startActivity(intent);
                        }
                    });
                    break;

                // The deep-link key, compared ignoring case, picks one of six panchang screens.
                // Three keys share ChoghadiyaMuhuratActivity and differ only in localized Title
                // and fixed Type. Any unlisted key falls through to
                // PanchangCalendarDetailActivity.
                case "1257":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            if (model.getProductDeepLinkKey().equalsIgnoreCase("choghadiyamuhurta")) {
                                Intent i = new Intent(ProductDetailListActivity.this, ChoghadiyaMuhuratActivity.class);
                                i.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_choghadiya_muhurat());
                                i.putExtra("Type", "CHOGHADIYA");
                                startActivity(i);
                            }
                            else if (model.getProductDeepLinkKey().equalsIgnoreCase("gowripanchang")) {
                                Intent i = new Intent(ProductDetailListActivity.this, ChoghadiyaMuhuratActivity.class);
                                i.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_gowri_panchang());
                                i.putExtra("Type", "GOWRI_PANCHANG");
                                startActivity(i);
                            }
                            else if (model.getProductDeepLinkKey().equalsIgnoreCase("muhurtadivisions")) {
                                Intent i = new Intent(ProductDetailListActivity.this, ChoghadiyaMuhuratActivity.class);
                                i.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_muhurta_diviosions());
                                i.putExtra("Type", "MUHURTA_DIVISIONS");
                                startActivity(i);
                            }
                            else if (model.getProductDeepLinkKey().equalsIgnoreCase("dinanakshatra")) {
                                Intent i = new Intent(ProductDetailListActivity.this, DinaNakshatraDetailsActivity.class);
                                startActivity(i);
                            }
                            else if (model.getProductDeepLinkKey().equalsIgnoreCase("advancedpanchang")) {
                                Intent i = new Intent(ProductDetailListActivity.this, AdvancedPanchangActivity.class);
                                startActivity(i);
                            }
                            else {
                                Intent i = new Intent(ProductDetailListActivity.this, PanchangCalendarDetailActivity.class);
                                startActivity(i);
                            }
                        }
                        else {
                            // On the locked path only four keys get a Type extra.
                            // "advancedpanchang" and unknown keys get none, but every path still
                            // sends the deep link and product id.
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            if (model.getProductDeepLinkKey().equalsIgnoreCase("choghadiyamuhurta")) {
                                intent.putExtra("Type", "CHOGHADIYA");
                            }
                            else if (model.getProductDeepLinkKey().equalsIgnoreCase("gowripanchang")) {
                                intent.putExtra("Type", "GOWRI_PANCHANG");
                            }
                            else if (model.getProductDeepLinkKey().equalsIgnoreCase("muhurtadivisions")) {
                                intent.putExtra("Type", "MUHURTA_DIVISIONS");
                            }
                            else if (model.getProductDeepLinkKey().equalsIgnoreCase("dinanakshatra")) {
                                intent.putExtra("Type", "DINA_NAKSHATRA");
                            }
                            intent.putExtra("deeplink", model.getProductDeepLinkKey());
                            intent.putExtra("productId", model.getProductId());
                            startActivity(intent);
                        }
                    });
                    break;

                // Short locked shape like the 1250 case.
                case "1258":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent i = new Intent(ProductDetailListActivity.this, UpcomingConjuctionsActivity.class);
                            startActivity(i);
                        }
                        else {
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            startActivity(intent);
                        }
                    });
                    break;

                // Locked path uses gotoPurchaseActivity with the product id. No try/catch here,
                // unlike most of the cases using that call.
                case "1259":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, AddShortCutListActivity.class);
                            startActivity(intent);
                        }
                        else {
                            UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                        }
                    });
                    break;

                // Same shape as the 1259 case, without exception handling.
                case "1260":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, PlanetaryWarActivity.class);
                            startActivity(intent);
                        }
                        else {
                            UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                        }
                    });
                    break;

                // Same shape as the 1259 case.
                case "1261":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, VedicVastuListActivity.class);
                            startActivity(intent);
                        }
                        else {
                            UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                        }
                    });
                    break;

                // Same shape as the 1259 case.
                case "1262":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, KPAstrologyListActivity.class);
                            startActivity(intent);
                        }
                        else {
                            UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                        }
                    });
                    break;

                // Same shape as the 1259 case.
                case "1263":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, GoCharaCalendarActivity.class);
                            startActivity(intent);
                        }
                        else {
                            UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                        }
                    });
                    break;

                // Same shape as the 1259 case.
                case "1264":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, NewTransitFinderFilterActivity.class);
                            startActivity(intent);
                        }
                        else {
                            UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                        }
                    });
                    break;

                // Same shape as the 1259 case.
                case "1265":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, MoortiNirnayaActivity.class);
                            startActivity(intent);
                        }
                        else {
                            UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                        }
                    });
                    break;

                // Same shape as the 1259 case.
                case "1266":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, PlanetsInDivisionalChartsActivity.class);
                            startActivity(intent);
                        }
                        else {
                            UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                        }
                    });
                    break;

                // Opens unless both getProductCanOpen and Pricing.getNewJaiminiKarakas are false.
                // Owning either is enough: canOpen false with the Pricing flag true still opens
                // the filter screen.
                case "1267":
                    holder.itemView.setOnClickListener(view -> {
                        if (!model.getProductCanOpen() && !Pricing.getNewJaiminiKarakas()) {
                            UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                        }
                        else {
                            System.out.println(":// Deeplinks.BASE + Deeplinks.FilterProfile sampleapp://profilefilter");
                            Intent intent = new Intent(ProductDetailListActivity.this, FilterProfileByKarakasActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;

                // Same shape as the 1259 case.
                case "1268":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, ShoolaChakraActivity.class);
                            startActivity(intent);
                        }
                        else {
                            UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                        }
                    });
                    break;

                // Profile id and name come from prefs, but latitude, longitude, place and offset
                // come from UtilsKt.getLocationPref(), not the master profile's birth place. The
                // cases up to 1285 that use this six-extra set, and 1289, share this split.
                case "1269":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, HoraExplorerActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same six-extra set as the 1269 case, from prefs and the location pref.
                // Try-wrapped.
                case "1270":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, BhavamadyaActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same six-extra set as the 1269 case.
                case "1271":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, TransitNatalPlanetActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same six-extra set as the 1269 case.
                case "1272":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, AspectsAllTableActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same six-extra set as the 1269 case.
                case "1273":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, RectificationSystemActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // The locked path starts PersonalizedRitualsPurchaseActivity with no extras
                // instead of a shared buying flow. The open path passes the loaded
                // MasterProfileId.
                case "1275":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("SubsPersonalizedRitulas", true);
                            Intent i = new Intent(ProductDetailListActivity.this, PersonalizedRitualsActivity.class);
                            i.putExtra("ProfileId", MasterProfileId);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("SubsPersonalizedRitulas", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, PersonalizedRitualsPurchaseActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;

                // Same six-extra set as the 1269 case.
                case "1276":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, KotaChakraActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same six-extra set as the 1269 case.
                case "1277":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, PlanetarySpeedActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same six-extra set as the 1269 case.
                case "1278":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, CustomVimshottariDasha.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same six-extra set as the 1269 case.
                case "1279":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, SignIngressActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same six-extra set as the 1269 case.
                case "1280":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, KalaChakraTimingActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Try-wrapped. The open path has no extras.
                case "1281":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, NewJaiminiProfilesActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Opens with MasterProfileId and MasterProfileName from the loaded fields. The
                // locked path uses the short shape with only the product id.
                case "1282":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, ProfilePanchang.class);
                            intent.putExtra("ProfileId", MasterProfileId);
                            intent.putExtra("ProfileName", MasterProfileName);
                            startActivity(intent);
                        }
                        else {
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            startActivity(intent);
                        }
                    });
                    break;

                // Same six-extra set as the 1269 case.
                case "1283":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, NewDashaSandhiActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same six-extra set as the 1269 case.
                case "1284":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, GrahaTithiActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same six-extra set as the 1269 case.
                case "1285":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, TrisamshaRemediesActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1286":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldPrivitriyaDrekkana", true);
                            Intent i = new Intent(ProductDetailListActivity.this, PrivitriyaDrekkanasActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldPrivitriyaDrekkana", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1287":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldDigBala", true);
                            Intent i = new Intent(ProductDetailListActivity.this, DigBalaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldDigBala", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // When owned, the deep-link key, ignoring case, picks the sphuta screen or the
                // flaws screen. An owned row with any other key does nothing on tap. The locked
                // path sends the key.
                case "1288":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            if (model.getProductDeepLinkKey().equalsIgnoreCase("prashnamarhasphuta")) {
                                NativeUtils.event("AddOnPrashnaMarhaSphuta", true);
                                Intent i = new Intent(ProductDetailListActivity.this, SphutaDetailsActivity.class);
                                startActivity(i);
                            }
                            else if (model.getProductDeepLinkKey().equalsIgnoreCase("prasnamargaflaws")) {
                                NativeUtils.event("AddOnPrasnaMargaFlaws", true);
                                Intent i2 = new Intent(ProductDetailListActivity.this, PrasanaMargaFlawsActivity.class);
                                startActivity(i2);
                            }
                        }
                        else {
                            NativeUtils.event("AddOnGoldPrashnaMarhaSphuta", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("deeplink", model.getProductDeepLinkKey());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Uses the six-extra set of the 1269 case. The timeline flag chooses the "type"
                // extra: true sends "Bhuta", false sends "Vela". The locked path passes the
                // deep-link key to gotoPurchaseActivity as a third argument.
                case "1289":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent i = new Intent(ProductDetailListActivity.this, BhutaDetailsActivity.class);
                                i.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                i.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                i.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                i.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                i.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                i.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());

                                if (model.getProductIsTimeLine())
                                    i.putExtra("type", "Bhuta");
                                else
                                    i.putExtra("type", "Vela");

                                startActivity(i);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Open-or-popup shape with no extras. The open path starts
                // ParivartanaYogaActivity.
                case "1290":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldPrivitriyaDrekkana", true);
                            Intent i = new Intent(ProductDetailListActivity.this, ParivartanaYogaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldPrivitriyaDrekkana", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1291":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumPlusPushkaraFinder", true);
                            Intent i = new Intent(ProductDetailListActivity.this, PushKaraFinderActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumPlusPushkaraFinder", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1292":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldMaranaKaraga", true);
                            Intent i = new Intent(ProductDetailListActivity.this, MaranaKarakaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldMaranaKaraga", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1293":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldDevataOfPlanets", true);
                            Intent i = new Intent(ProductDetailListActivity.this, DevataOfPlantesActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldDevataOfPlanets", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // An owned row opens no screen. It passes the stored widget-purchased text to L.t
                // and logs the event. The locked path uses NewInAppPopUp without "Goto".
                case "1294":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            L.t(UtilsKt.getPrefs().getWidget_purchased_text());
                            NativeUtils.event("AddOnGoldWidgets", true);
                        }
                        else {
                            NativeUtils.event("AddOnGoldWidgets", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1298":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnVimshottariDashaRemedies", true);
                            Intent i = new Intent(ProductDetailListActivity.this, VimshottariDashaRemediesActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnVimshottariDashaRemedies", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1304":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldAstronomicalData", true);
                            Intent i = new Intent(ProductDetailListActivity.this, AstronomicalDataActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldAstronomicalData", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1305":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldBodyPartsTable", true);
                            Intent i = new Intent(ProductDetailListActivity.this, BodyPartsActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldBodyPartsTable", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1306":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldDinamTarabalaAllGrahas", true);
                            Intent i = new Intent(ProductDetailListActivity.this, DinaTarabalaTableActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldDinamTarabalaAllGrahas", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1307":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnPlatinumPlusSarvatoBhadraChakra", true);
                            Intent i = new Intent(ProductDetailListActivity.this, SarvatobhadraChakraActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnPlatinumPlusSarvatoBhadraChakra", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // No event on the open path. The locked path logs the event and follows the
                // standard NewInAppPopUp shape.
                case "1312":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, ChartExplanationActivity.class);
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnChartExplantion", false);
                            Intent i = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            i.putExtra("productId", model.getProductId());
                            i.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(i);
                        }
                    });
                    break;

                // Same as the 1312 case: event only on the locked path.
                case "1313":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, GrahaArudhasActivity.class);
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnGrahaArudhas", false);
                            Intent i = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            i.putExtra("productId", model.getProductId());
                            i.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(i);
                        }
                    });
                    break;

                // Event only on the locked path, followed by the standard NewInAppPopUp extras.
                case "1314":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent i = new Intent(ProductDetailListActivity.this, GeneratedChartUsersListActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnExampleChart", false);
                            Intent i = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            i.putExtra("productId", model.getProductId());
                            i.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(i);
                        }
                    });
                    break;

                // Event only on the locked path, like the 1314 case.
                case "1315":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent i = new Intent(ProductDetailListActivity.this, AmshaAndBhavaVargottamaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnExampleChart", false);
                            Intent i = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            i.putExtra("productId", model.getProductId());
                            i.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(i);
                        }
                    });
                    break;

                // Try-wrapped open-or-purchase shape, with no extras on open.
                case "1316":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, EphemeisListActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1316 case.
                case "1317":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, ExaliationAndDebitlationActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1316 case.
                case "1318":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, MoonPhaseCalendarActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1316 case.
                case "1326":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, AscendantActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1316 case.
                case "1327":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, CustomReminderListActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1316 case.
                case "1328":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, ShadbalaTableActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1332":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnSilverMrtyubhaga", true);
                            Intent i = new Intent(ProductDetailListActivity.this, MrtyuBhagaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnSilverMrtyubhaga", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1333":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnSilverDebilitationAndNeechaBhanga", true);
                            Intent i = new Intent(ProductDetailListActivity.this, DebilityNeechabangaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnSilverDebilitationAndNeechaBhanga", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1336":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnKeyTransitsOfMonth", true);
                            Intent i = new Intent(ProductDetailListActivity.this, KeyTransitsOfMonthActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnKeyTransitsOfMonth", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Try-wrapped open-or-purchase shape, with no extras on open.
                case "1337":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent i = new Intent(ProductDetailListActivity.this, FriendshipBetweenPlanetActivity.class);
                                startActivity(i);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1337 case.
                case "1338":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent i = new Intent(ProductDetailListActivity.this, RectifyTimeActivity.class);
                                startActivity(i);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1337 case.
                case "1339":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent i = new Intent(ProductDetailListActivity.this, AmasaActivity.class);
                                startActivity(i);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same profile-chart extras as the 1237 case, from prefs plus the three "alone"
                // lists. Here the locked path uses gotoPurchaseActivity instead of NewInAppPopUp.
                case "1340":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent i = new Intent(ProductDetailListActivity.this, ProfileChart.class);
                                i.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                i.putExtra("Date", NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy, hh:mm:ss a", UtilsKt.getPrefs().getMasterProfileDOB()));
                                i.putExtra("Address", UtilsKt.getPrefs().getMasterProfileLocationName());
                                i.putExtra("Name", UtilsKt.getPrefs().getMasterProfileName());
                                i.putStringArrayListExtra("ChartTypes", chartlistalone);
                                i.putStringArrayListExtra("ChartTypesDes", chartlistdescalone);
                                i.putStringArrayListExtra("ChartTypesAdditional", chartlistAdditionalalone);
                                startActivity(i);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1337 case.
                case "1341":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent i = new Intent(ProductDetailListActivity.this, ChandraKriyaVelaAvastaActivity.class);
                                startActivity(i);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1337 case.
                case "1342":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent i = new Intent(ProductDetailListActivity.this, ChandraChartActivity.class);
                                startActivity(i);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1337 case.
                case "1343":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent i = new Intent(ProductDetailListActivity.this, SuryaChartActivity.class);
                                startActivity(i);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1337 case.
                case "1344":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent i = new Intent(ProductDetailListActivity.this, SenstivePointsActivity.class);
                                startActivity(i);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1337 case.
                case "1345":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent i = new Intent(ProductDetailListActivity.this, NakshatraPraveshaListActivity.class);
                                startActivity(i);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1337 case.
                case "1347":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent i = new Intent(ProductDetailListActivity.this, NakshatraAspectAndLattaActivity.class);
                                startActivity(i);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1337 case.
                case "1354":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent i = new Intent(ProductDetailListActivity.this, DistanceMrityuBhagaActivity.class);
                                startActivity(i);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // The open and locked paths log events under different names here. Otherwise it is
                // the standard NewInAppPopUp shape.
                case "1355":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnKeyTransitSummary", true);
                            Intent i = new Intent(ProductDetailListActivity.this, TransitSummaryListNewActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnTransitSummary", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Try-wrapped open-or-purchase shape, with no extras on open.
                case "1356":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, AmsaAndTithiTableActivity.class);
                                startActivity(intent);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1356 case.
                case "1359":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, UpcomingPlanetaryCombustionActivity.class);
                                startActivity(intent);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1356 case.
                case "1360":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, VarnadaChartActivity.class);
                                startActivity(intent);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1356 case.
                case "1361":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, TransitDashaNadiNakshatraAndNavatara.class);
                                startActivity(intent);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1356 case.
                case "1362":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, AuspiciousDaysForPlanetsActivity.class);
                                startActivity(intent);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1356 case.
                case "1363":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, UpcomingPartivartanActivity.class);
                                startActivity(intent);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1356 case.
                case "1364":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, SankrantiActivity.class);
                                startActivity(intent);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // The locked path passes the deep-link key to gotoPurchaseActivity as a third
                // argument, like the 1289 case.
                case "1376":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, CustomDashboardSelectActivity.class);
                                startActivity(intent);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // The locked path writes the literal "1377" as the product id, which equals this
                // case label. It also sends the deep-link key.
                case "1377":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent i = new Intent(ProductDetailListActivity.this, NavaNayakaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldNavaNayaka", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", "1377");
                            intent.putExtra("deeplink", model.getProductDeepLinkKey());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1356 case.
                case "1382":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, YogadaActivity.class);
                                startActivity(intent);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Like the 1377 case, the locked path writes the literal id "1388" and the
                // deep-link key.
                case "1388":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent i = new Intent(ProductDetailListActivity.this, TamilCalendarActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldTamilCalendar", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", "1388");
                            intent.putExtra("deeplink", model.getProductDeepLinkKey());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Same try-wrapped shape as the 1356 case.
                case "1389":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(ProductDetailListActivity.this, PersonalLuckActivity.class);
                                startActivity(intent);
                            }
                            else {
                                UtilsKt.gotoPurchaseActivity(ProductDetailListActivity.this, model.getProductId());
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Short locked shape: only the product id goes to NewInAppPopUp, and no event is
                // logged.
                case "1390":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, WesternChartActivity.class);
                            startActivity(intent);
                        }
                        else {
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            startActivity(intent);
                        }
                    });
                    break;

                // Standard shape with no extras on the open path.
                case "1427":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            NativeUtils.event("AddOnGoldPranapada", true);
                            Intent i = new Intent(ProductDetailListActivity.this, PranaPadaActivity.class);
                            startActivity(i);
                        }
                        else {
                            NativeUtils.event("AddOnGoldPranapada", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", model.getProductId());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Not a numeric product, so the locked path sends "1217" as the product id. That
                // is the id whose open path also reaches ExploreYogaActivity, so buying goes
                // through that product. The row's own deep-link key is sent too.
                case "EXPLORE_YOGA":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, ExploreYogaActivity.class);
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnGoldYogas", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", "1217");
                            intent.putExtra("deeplink", model.getProductDeepLinkKey());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Opens the horoscope report with no purchase check, passing "NeedCheck" = "Y",
                // the model type and the name, like the calendar-style rows.
                case "2025_HOROSCOPE_REPORT":
                    holder.itemView.setOnClickListener(view -> {
                        NativeUtils.event("AddOn2025_HOROSCOPE_REPORT", true);
                        Intent intent = new Intent(ProductDetailListActivity.this, HoroscopeReportActivity.class);
                        intent.putExtra("NeedCheck", "Y");
                        intent.putExtra("Type", model.getType());
                        intent.putExtra("Title", model.getProductName());
                        startActivity(intent);
                    });
                    break;

                // The locked path sends "1025" as the product id, the same id as the tithi yoga
                // row, instead of this row's own id.
                case "EXPLORE_TITHI_YOGA":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, ExploreTithiYogaActivity.class);
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnGoldYogas", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", "1025");
                            intent.putExtra("deeplink", model.getProductDeepLinkKey());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Like EXPLORE_YOGA, the locked path buys through product "1217" and sends this
                // row's deep-link key.
                case "UPCOMING_YOGAS":
                    holder.itemView.setOnClickListener(view -> {
                        if (model.getProductCanOpen()) {
                            Intent intent = new Intent(ProductDetailListActivity.this, UpcomingYogasActivity.class);
                            startActivity(intent);
                        }
                        else {
                            NativeUtils.event("AddOnGoldYogas", false);
                            Intent intent = new Intent(ProductDetailListActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", "1217");
                            intent.putExtra("deeplink", model.getProductDeepLinkKey());
                            intent.putExtra("Goto", "SHOW_Add_ON");
                            startActivity(intent);
                        }
                    });
                    break;

                // Opens the research dashboard with no purchase check.
                case "RESEARCH_MODULE":
                    holder.itemView.setOnClickListener(view -> {
                        Intent intent = new Intent(ProductDetailListActivity.this, ResearchDashboardActivity.class);
                        startActivity(intent);
                    });
                    break;

                // Reads the cached dashboard JSON from prefs with Gson and scans each item's
                // details for the first subType equal to "FLASH_CARDS". If no detail matches, the
                // tap does nothing. Any failure along the way, such as missing cached data or a
                // null list, is caught and passed to L.error.
                case "FLASHCARD":
                    holder.itemView.setOnClickListener(view -> {
                        try {
                            DashboardModel dashboardModel = new Gson().fromJson(UtilsKt.getPrefs().getDashboardData(), DashboardModel.class);
                            List<DashboardModel.DetailsModel.ItemModel> itemModels = dashboardModel.getDetails().getItems();
                            outer:
                            for (DashboardModel.DetailsModel.ItemModel item : itemModels) {
                                List<DashboardModel.DetailsModel.ItemModel.DetailModel> detailModels = item.getDetails();
                                for (DashboardModel.DetailsModel.ItemModel.DetailModel detail : detailModels) {
                                    String subType = detail.getSubType();
                                    // equals is called on subType, so a detail with a null subType
                                    // throws. The catch then ends the whole scan, even if a later
                                    // detail would have matched.
                                    if (subType.equals("FLASH_CARDS")) {
                                        openFlashCardsActivity(detail);
                                        // The labelled break leaves both loops at once, so at most
                                        // one flash-card screen starts per tap.
                                        break outer;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Unknown ids show "--" in place of the price or open label chosen earlier. The
                // listener is set to null so a reused holder cannot keep a handler from another
                // product.
                default:
                    holder.product_price.setText("--");
                    holder.itemView.setOnClickListener(null);
                    break;
            }


        }
    }




    /**
     * Loads the master profile on a background thread and, on the main thread, writes its fields
     * and the chart lists into the activity. It is started only from onCreate. Its results are
     * read later, when rows are tapped.
     */
    private class LoadMasterData extends AsyncTask<String, Void, Boolean> {

        /**
         * Starts as "" so onPostExecute sees a non-null value even if the request never ran. The
         * result flag then decides whether it is used.
         */
        String dataregResponse = "";

        /**
         * Shows the progress HUD on the main thread before the request. onPostExecute dismisses it
         * on every path through its try block.
         */
        @Override
        protected void onPreExecute() {
            ProgressHUD.show(ProductDetailListActivity.this);
        }

        /**
         * Sends a POST with the user token and the fixed "UpdatedVersionFlag" value "V". It
         * returns true only when the task was not cancelled and the helper returned a non-null
         * body. Any exception is printed and reported as false.
         */
        @Override
        protected Boolean doInBackground(String... params) {

            try {
                HashMap<String , String> req = new HashMap<>();
                req.put("UserToken", NativeUtils.getUserToken());
                req.put("UpdatedVersionFlag","V");
                dataregResponse = new PostHelper()
                    .performPostCall("https://api.example/v5/public/profile/getmasterprofiledetails", req, ProductDetailListActivity.this);

                // A cancelled task returns false here even if a response arrived, so onPostExecute
                // takes its failure branch and does not parse.
                return !isCancelled() && dataregResponse != null;

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Runs on the main thread and writes activity fields, so handlers set up in
         * onBindViewHolder see the values on their next tap with no further sync. An empty or
         * failed response shows the localized device message. A reply whose SuccessFlag is not "Y"
         * changes nothing and shows no message.
         */
        @Override
        protected void onPostExecute(Boolean result) {

            try {
                // Dismissed first so the HUD closes even if parsing below throws.
                ProgressHUD.dismissHUD();

                // The request must succeed and the body must be non-empty. An empty string would
                // make the JSONObject constructor throw, so this check lets that case show the
                // message instead.
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {
                    JSONObject jsonObjectsss = new JSONObject(dataregResponse);

                    // getString throws if SuccessFlag is missing, which jumps to the catch with no
                    // fields changed.
                    if (jsonObjectsss.getString("SuccessFlag").equals("Y")) {
                        JSONObject jsonObjectDetails = jsonObjectsss.getJSONObject("Details");
                        MasterProfileId = jsonObjectDetails.getString("MasterProfileId");
                        MasterProfileName = jsonObjectDetails.getString("MasterProfileName");
                        // The date is parsed with the server pattern and reformatted for display.
                        // A value that does not fit "yyyy-MM-dd HH:mm:ss" throws from parse after
                        // the id and name were already set, leaving the location fields and chart
                        // lists unset.
                        DateFormat parser = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                        DateFormat formatter = NativeUtils.dateFormatter("MMM dd, hh:mm a");
                        // Converts into the shorter "MMM dd, hh:mm a" form, dropping year and
                        // seconds. The afternoon hour 14 becomes 02 with a PM marker.
                        Date date = parser.parse(jsonObjectDetails.getString("MasterProfileDateofBirth"));
                        masterProfileDateofBirth = formatter.format(date);
                        masterProfileAddress = jsonObjectDetails.getString("MasterProfilePlace");
                        masterProfileLocationOffset = jsonObjectDetails.getString("MasterProfileDeviceOffset");
                        masterProfileLatitude = jsonObjectDetails.getString("MasterProfileLatitude");
                        masterProfileLongitude = jsonObjectDetails.getString("MasterProfileLongitude");

                        // Appends one key and its description per entry, so both lists grow in
                        // step and index i refers to the same chart. Unlike the alone lists, these
                        // two are not cleared first.
                        JSONArray array = jsonObjectDetails.getJSONArray("ChartSection");
                        for (int i = 0; i < array.length(); i++) {
                            chartList.add(array.getJSONObject(i).getString("Key"));
                            chartListDesc.add(array.getJSONObject(i).getString("Description"));
                        }

                        // The three alone lists are cleared before refilling, so each successful
                        // load replaces their old contents.
                        JSONArray arrayAlone = jsonObjectDetails.getJSONArray("ChartDropSectionAlone");
                        chartlistAdditionalalone.clear();
                        chartlistalone.clear();
                        chartlistdescalone.clear();
                        // Each entry adds its key and description. Its key also goes into the
                        // additional list when AdditionalChartFlag equals "Y" in any case.
                        // Example: three entries flagged "Y", "N" and "y" give three keys in
                        // chartlistalone and two in chartlistAdditionalalone.
                        for (int i = 0; i < arrayAlone.length(); i++) {
                            chartlistalone.add(arrayAlone.getJSONObject(i).getString("Key"));
                            chartlistdescalone.add(arrayAlone.getJSONObject(i).getString("Description"));
                            if (arrayAlone.getJSONObject(i).getString("AdditionalChartFlag").equalsIgnoreCase("Y")) {
                                chartlistAdditionalalone.add(arrayAlone.getJSONObject(i).getString("Key"));
                            }
                        }

                    }
                } else {
                   // Reached when the request failed, was cancelled, or returned an empty body.
                   // The localized device message is passed to L.t, and the profile fields keep
                   // their earlier values.
                   L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }

            } catch (Exception e) {
                // JSON or date errors end up here. Fields assigned before the failing step keep
                // their new values, and the rest stay as they were.
                L.error(e);
            }
        }
    }
}
