/*
 * Shows a searchable list of add-on products and turns a tap on a row into either a feature screen
 * or a purchase prompt. onCreate resolves which profile to use, wires the search field so every
 * edit calls filterModules, and, when a connection exists, starts LoadData. LoadData fetches the
 * profile details and fills the string fields and key lists that the click handlers later copy
 * into Intent extras. onResume builds a fresh ModuleAdapter over the shared modules list and
 * reapplies the current query. onBindViewHolder picks each row's label, height and tap action from
 * its product id, mostly gating on getProductCanOpen. Handlers read the fields at tap time, so a
 * tap before LoadData finishes sends empty strings and empty lists.
 */
package gman.vedicastro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.products.Product;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.List;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.westernchart.WesternChartActivity;
import gman.vedicastro.yogada.ui.YogadaActivity;
import java.util.Date;
import android.os.AsyncTask;
import gman.vedicastro.utils.PostHelper;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONObject;

// Screen that lists add-on products, filters them by a search box, and opens flash cards.
public class SearchProductsActivity extends BaseActivity {
    /**
     * Starts empty and is taken from the ProfileName extra, or from the master profile name in
     * prefs. LoadData replaces it with the server's ProfileName once the response parses, so a tap
     * before and a tap after the load can send different names for the same profile.
     */
    private String profileName = "";
    /**
     * Taken from the ProfileId extra, or from the master profile id when that extra is missing,
     * null or empty. It is sent in LoadData's request and to most feature screens. Several
     * handlers ignore it and pass the master profile from prefs, so those screens show the master
     * profile even when this screen was opened for another one.
     */
    private String profileId = "";
    /**
     * Filled from the response's HelpLink by LoadData and forwarded as the HelpLink extra by the
     * bhava chalit and divisional-nakshatra rows. It stays empty if the load has not run or if an
     * earlier field in the same parsing block was missing.
     */
    private String helpLink = "";
    /**
     * Page address for the PAI_MAP row, taken from PaiMapUrl in the profile response. The row
     * passes it as the Url extra even when it is still empty.
     */
    private String paiMapUrl = "";
    /**
     * Page address for the EXPLANATORY_VIDEOS row, taken from ExplainVideosLink. Like paiMapUrl it
     * is set by one assignment in LoadData and never changed afterwards.
     */
    private String explainVideosLink = "";
    /**
     * Birth latitude, longitude and offset as text from the profile response. Only the 1092 row
     * forwards them, where they sit next to the device location under separate birth-prefixed
     * keys.
     */
    private String birthlat = "";
    private String birthlon = "";
    private String birthlocationOffset = "";
    /**
     * The DateOfBirth string exactly as the server returns it. The 1092 row sends this raw value
     * under the birthDate key, while other rows send the reformatted birthDate field under Date,
     * so the two must not be swapped.
     */
    private String dob = "";
    /**
     * DateOfBirth converted from the pattern yyyy-MM-dd HH:mm:ss to MMM dd yyyy, hh:mm:ss a. For
     * example 1990-04-05 14:30:00 becomes Apr 05 1990, 02:30:00 PM. Chart rows send it as the Date
     * extra.
     */
    private String birthDate = "";
    /**
     * Birth place text from the response's Place field, sent as the Address extra by the
     * chart-style rows alongside Date and Name.
     */
    private String birthPlace = "";
    /**
     * chartTypes and chartTypesDescriptions are parallel lists built from the ChartSection array:
     * index i of one is the Key and index i of the other the Description of the same entry. Both
     * must grow together or receiving screens pair keys with the wrong descriptions.
     */
    private ArrayList<String> chartTypes = new ArrayList<>();
    private ArrayList<String> chartTypesDescriptions = new ArrayList<>();
    /**
     * Parallel key and description lists built from the NakshatraDropDesc array. They reach the
     * nakshatra detail screen and the house-and-planet screen.
     */
    private ArrayList<String> naklist = new ArrayList<>();
    private ArrayList<String> naklistdes = new ArrayList<>();
    /**
     * Keys and descriptions from ChartDropSectionAlone, an array separate from ChartSection. The
     * birth-chart rows (BIRTH_CHART, 1340, 1237 and the fallback of 1243) send these lists, while
     * most other chart screens get chartTypes.
     */
    private ArrayList<String> chartlistalone = new ArrayList<>();
    private ArrayList<String> chartlistdescalone = new ArrayList<>();
    /**
     * Keys from ChartDropSectionAlone whose AdditionalChartFlag equals Y ignoring case, so it is
     * always a subset of chartlistalone. It is the only list cleared before LoadData fills it.
     */
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<>();
    /**
     * Rows currently shown. filterModules rebuilds this same list object in place and the adapter
     * reads it directly, so every change must happen on the main thread and be followed by
     * notifyDataSetChanged, as RecyclerView requires.
     */
    private List<Product.Model> modules = new ArrayList<>();
    /**
     * Source of the full catalogue. filterModules calls getAllProducts on every edit instead of
     * caching a copy, so the list reflects whatever that call returns at that moment.
     */
    private Product product = new Product();
    /**
     * Null until onResume runs. filterModules calls notifyDataSetChanged on it inside a try, so a
     * call made before the adapter exists is caught and logged instead of crashing.
     */
    private ModuleAdapter moduleAdapter;
    /**
     * Snapshot of the current location taken once in onCreate. Rows that read these fields do not
     * see location changes made while this screen stays open, unlike the rows that call
     * getZLatitude or read the location prefs when tapped.
     */
    private String deviceLatitude = "";
    private String deviceLongitude = "";
    private String deviceLocationOffset = "";
    private String devicePlaceName = "";

    /**
     * Runs once per creation: sets the language, resolves the profile, snapshots the device
     * location, wires the search field and labels, and starts the profile load. No adapter is made
     * here; the list stays empty until onResume, which follows creation, attaches one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failure while applying the language is printed and ignored, so the screen still opens
        // in whatever language is already active.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_search_products);

        // The caller may choose the profile through extras. Each extra is read only if present, so
        // the empty defaults remain for the fallbacks below.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("ProfileId")) {
            profileId = intent.getStringExtra("ProfileId");
        }
        if (intent != null && intent.hasExtra("ProfileName")) {
            profileName = intent.getStringExtra("ProfileName");
        }

        // Checks null as well as empty because getStringExtra returns null when the extra was put
        // with a null value. Either case falls back to the master profile kept in prefs.
        if (profileId == null || profileId.isEmpty()) {
            profileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        if (profileName == null || profileName.isEmpty()) {
            profileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        // Read here, before LoadData starts, because doInBackground sends deviceLatitude and
        // deviceLongitude in its request.
        deviceLatitude = getZLatitude();
        deviceLongitude = getZLongitude();
        deviceLocationOffset = getZLocationOffset();
        devicePlaceName = getZLocationName();

        // The icon and field are passed to the inherited setters, and the watcher below is
        // attached to the field that getVoiceSearchEditText returns, so later filtering reads the
        // same field.
        setVoiceSearch((AppCompatImageView) findViewById(R.id.voiceSearch));
        setVoiceSearchEditText((EditText) findViewById(R.id.search));
        getVoiceSearchEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change to the field, using the whole current text and not only
                // the changed span, so deleting characters widens the list again.
                filterModules(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // The whole search bar is a tap target, not just the text field, and a tap there focuses
        // the field and asks for the keyboard.
        findViewById(R.id.layoutSearchBar).setOnClickListener(v -> {
            focusEditText();
        });

        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        ((AppCompatTextView) findViewById(R.id.txt_title)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_add_ons());
        // The back label behaves like the system back action, so this screen closes and the
        // previous one shows.
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

        // The profile details are requested only when a connection exists at creation time.
        // Without one the fields stay empty and handlers forward empty strings and empty lists.
        if (NativeUtils.isDeveiceConnected()) {
            new LoadData().execute();
        }

        // Asks for the keyboard to be shown whenever this window gets focus, so the screen opens
        // ready for a search.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        System.out.println(":// search product Actiity");
    }

    /**
     * Runs on every return to the screen: builds a new adapter over modules and refilters with the
     * current text, so rows and their open or price labels are rebuilt from getAllProducts each
     * time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The row count changes with each filter but the list's own size does not depend on its
        // contents, which is what setHasFixedSize declares.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Disables nested scrolling so the list handles its own flinging rather than passing
        // scroll to a parent.
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is assigned to the field before filterModules runs below, because the filter
        // ends with notifyDataSetChanged on this field.
        recyclerView.setAdapter(moduleAdapter = new ModuleAdapter());
        moduleAdapter.notifyDataSetChanged();
        try {
            // Reapplies the text already in the field, so returning from a product screen keeps
            // the filtered rows instead of the full catalogue. The try keeps a failing read of the
            // field from stopping onResume.
            filterModules(getVoiceSearchEditText().getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Focuses the search field and shows the keyboard for it. The focus request comes first
     * because showSoftInput acts on the view that has focus; any failure is logged.
     */
    private void focusEditText() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            getVoiceSearchEditText().requestFocus();
            imm.showSoftInput(getVoiceSearchEditText(), 0);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Rebuilds modules from the full catalogue and, for a non-empty query, keeps only names
     * containing it, ignoring case, with prefix matches first. Order within each group follows the
     * catalogue. For query cha and products Arudha, Panchang, Chara Dasha: Chara Dasha starts with
     * cha and goes first, Panchang only contains it and goes second, and Arudha is dropped.
     */
    private void filterModules(String moduleTitle) {
        try {
            // Cleared and refilled before any matching, so a null or empty query leaves every
            // product in the list.
            modules.clear();
            modules.addAll(product.getAllProducts());

            // A null or empty query skips the matching block entirely and shows the full
            // catalogue.
            if (moduleTitle != null && moduleTitle.length() > 0) {
                List<Product.Model> modulesStartWith = new ArrayList<>();
                List<Product.Model> modulesContain = new ArrayList<>();
                for (Product.Model m : modules) {
                    // Both sides are lowercased with the default locale before comparing. A prefix
                    // match lands only in the first group because of the else, so this loop never
                    // adds a product twice.
                    if (m.getProductName().toLowerCase().startsWith(moduleTitle.toLowerCase())) {
                        modulesStartWith.add(m);
                    } else if (m.getProductName().toLowerCase().contains(moduleTitle.toLowerCase())) {
                        modulesContain.add(m);
                    }
                }
                // The two groups replace the catalogue inside the same list object the adapter
                // reads, first prefix matches then substring matches.
                modules.clear();
                modules.addAll(modulesStartWith);
                modules.addAll(modulesContain);
            }
            // The whole list is redrawn because the filter may reorder, add and remove rows at
            // once.
            moduleAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Renders modules as rows of name and price. All row behaviour sits in onBindViewHolder, which
     * rebuilds label, height and tap action on every bind because RecyclerView reuses row views
     * for other products.
     */
    private class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent for layout parameters but not attached, since RecyclerView
            // attaches rows itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_product_detail_pack, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Caches the title and price views so each bind sets text without searching the row's view
         * tree again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView title;
            AppCompatTextView product_price;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.product_title);
                product_price = itemView.findViewById(R.id.product_price);
            }
        }

        @Override
        public int getItemCount() {
            // Reads modules live, so the count matches whatever filterModules last put there.
            return modules.size();
        }

        /**
         * Resets the whole row on each bind: title, price label, height and click listener.
         * Everything sits in one try, so an exception part-way through leaves that row partly
         * bound and logs the error instead of crashing the list.
         */
        @Override
        public void onBindViewHolder(ModuleAdapter.ViewHolder holder, final int position) {
            try {
                Product.Model model = modules.get(position);
                holder.title.setText(model.getProductName());

                // Drops the listener left by the product this recycled row showed before. Without
                // it, a product whose id reaches default would still open the previous product's
                // screen.
                holder.itemView.setOnClickListener(null);

                // Product 1020 shows the open label regardless of getProductCanOpen, which matches
                // its handler below, which opens without an ownership check.
                if (model.getProductId().equals("1020")) {
                    holder.product_price.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_com_open());
                } else {
                    // Owned products show the localized open label; all others show the model's
                    // price text as given, without formatting here.
                    if (model.getProductCanOpen()) {
                        holder.product_price.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_com_open());
                    } else {
                        holder.product_price.setText(model.getProductPrice());
                    }
                }

                // These products stay in the list but are collapsed to zero height
                if (model.getProductId().equals("1357")
                        || model.getProductId().equals("1358") || model.getProductDeepLinkKey().equalsIgnoreCase("jyotishdetails")) {
                    // A zero-height row still counts in getItemCount and still takes part in
                    // filtering. The deep-link key is compared ignoring case, so any casing of
                    // jyotishdetails collapses the row.
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 0);
                    holder.itemView.setLayoutParams(layoutParams);
                } else {
                    // Height is set on every bind, not only for hidden products, so a recycled row
                    // that was collapsed for one of those ids gets wrap-content height back here.
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    holder.itemView.setLayoutParams(layoutParams);
                }


                // Dispatch is by product id, a mix of numeric ids and upper-case names. A String
                // switch matches exactly and is case-sensitive, so All NOTES must match that mixed
                // casing, and ids not listed reach default with no listener.
                switch (model.getProductId()) {

                    // Opens the report screen with no ownership check and no extras; the try logs
                    // a failed launch instead of letting it crash the tap.
                    case "FREE REPORT":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                Intent intent = new Intent(SearchProductsActivity.this, ReportActivity.class);
                                startActivity(intent);
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Opens the member list directly; like FREE REPORT there is no gate and a
                    // failure is only logged.
                    case "MEMBER_EXCLUSIVE":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                Intent intent = new Intent(SearchProductsActivity.this, MemberExcusiveListActivity.class);
                                startActivity(intent);
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Relaunches DashBoard with SHOW_InDASBOARD set to SHOW_COMMUNITY so it can
                    // open that section. No ownership check applies to this row.
                    case "COMMUNITY":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, DashBoard.class);
                            // FLAG_ACTIVITY_CLEAR_TASK only works together with
                            // FLAG_ACTIVITY_NEW_TASK and clears the task DashBoard starts in
                            // before it launches, so the back stack under it is gone.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("SHOW_InDASBOARD", "SHOW_COMMUNITY");
                            startActivity(intent);
                        });
                        break;
                    // Opens the dates list directly with no extras and no gate.
                    case "FIND DATES":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, FindDatesListActivity.class);
                            startActivity(intent);
                        });
                        break;
                    // Owned: opens the shared muhurta screen with a localized title and type
                    // CHOGHADIYA. Not owned: the popup gets the fixed product id 1257 with key
                    // choghadiyamuhurta, not this model's own id, so the prompt concerns product
                    // 1257.
                    case "CHOGHADIYA MUHURTA":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ChoghadiyaMuhuratActivity.class);
                                intent.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_choghadiya_muhurat());
                                intent.putExtra("Type", "CHOGHADIYA");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("deeplink", "choghadiyamuhurta");
                                intent.putExtra("productId", "1257");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Same shape as the choghadiya row with type GOWRI_PANCHANG and key
                    // gowripanchang; it uses the same screen and the same fixed purchase id 1257.
                    case "GOWRI PANCHANG":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ChoghadiyaMuhuratActivity.class);
                                intent.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_gowri_panchang());
                                intent.putExtra("Type", "GOWRI_PANCHANG");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("deeplink", "gowripanchang");
                                intent.putExtra("productId", "1257");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Third row on ChoghadiyaMuhuratActivity, with type MUHURTA_DIVISIONS and key
                    // muhurtadivisions. These type strings must stay equal to the ones in the 1257
                    // case, which can open the same screen from a matching deep-link key.
                    case "MUHURTA DIVISIONS":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ChoghadiyaMuhuratActivity.class);
                                intent.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_muhurta_diviosions());
                                intent.putExtra("Type", "MUHURTA_DIVISIONS");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("deeplink", "muhurtadivisions");
                                intent.putExtra("productId", "1257");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Not owned goes to the dedicated panchapakshi purchase screen with the fixed
                    // id 1200 instead of the generic popup. The 1200 case uses the same two
                    // screens when its deep-link key is panchapakshifriends.
                    case "PANCHAPAKSHI FRIENDS":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent1 = new Intent(SearchProductsActivity.this, PanchapakshiFriendsActivity.class);
                                startActivity(intent1);
                            } else {
                                Intent intent1 = new Intent(SearchProductsActivity.this, NewPanchapakshiPurchaseActivity.class);
                                intent1.putExtra("productId", "1200");
                                startActivity(intent1);
                            }
                        });
                        break;
                    // No gate. The 1312 row reaches the same ChartExplanationActivity, but only
                    // when owned.
                    case "CHART_EXPLANATIONS":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, ChartExplanationActivity.class);
                            startActivity(intent);
                        });
                        break;
                    // Passes no extras, so neither this screen's profile nor its location snapshot
                    // reaches the transit screen.
                    case "GOCHARA_FROM_MOON":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, GoCharaTransitMoonActivity.class);
                            startActivity(intent);
                        });
                        break;
                    // Opens with no extras and no gate, like the gochara row above.
                    case "CHANDRASHTAMA":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, ChandrastamaActivity.class);
                            startActivity(intent);
                        });
                        break;
                    // Owned opens the yoga explorer with no extras. Not owned opens the popup with
                    // the fixed product id 1217, the id of the yogas row further down, rather than
                    // this model's id.
                    case "EXPLORE_YOGA":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ExploreYogaActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("deeplink", "exploreyogas");
                                intent.putExtra("productId", "1217");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Gated on ownership like EXPLORE_YOGA and priced through the same fixed id
                    // 1217 when not owned.
                    case "UPCOMING_YOGAS":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, UpcomingYogasActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("deeplink", "upcomingyogas");
                                intent.putExtra("productId", "1217");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // No gate and no extras; the screen opens the same way for every user.
                    case "MONTHLY_DAILY_TITHI_PRAVESHA":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, MonthlyDailyTihtiPreveshaActivity.class);
                            startActivity(intent);
                        });
                        break;
                    // When not owned the popup carries the fixed id 1025, the same id the 1025 row
                    // uses for TithiYogaActivity.
                    case "EXPLORE_TITHI_YOGA":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ExploreTithiYogaActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("deeplink", "exploretithiyogas");
                                intent.putExtra("productId", "1025");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // The case label mixes upper and lower case, and the switch matches exactly,
                    // so the catalogue id must be All NOTES as written for this row to get a
                    // listener.
                    case "All NOTES":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                Intent intent = new Intent(SearchProductsActivity.this, AllNotesActivity.class);
                                startActivity(intent);
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Opens the prashna screen with no gate and no profile extras.
                    case "PRASHNA_SERVICE":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, PrashnaActivity.class);
                            startActivity(intent);
                        });
                        break;
                    // Passes the profile under the lower-case keys profileId and profileName.
                    // Intent extra keys are case-sensitive, so these differ from the ProfileId and
                    // ProfileName keys most other rows use.
                    case "SADE_SATI_REPORT":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, SadesatiActivity.class);
                            intent.putExtra("profileId", profileId);
                            intent.putExtra("profileName", profileName);
                            startActivity(intent);
                        });
                        break;
                    // Same lower-case key pair as the sade sati row, with no ownership check.
                    case "CHART_ANALYSIS":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, ChartAnalysisActivity.class);
                            intent.putExtra("profileId", profileId);
                            intent.putExtra("profileName", profileName);
                            startActivity(intent);
                        });
                        break;
                    // Differs from CHART_ANALYSIS only in the target screen; the extras and their
                    // casing are the same.
                    case "CHART_ANALYSIS_D10":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, ChartAnalysis_DTen_Activity.class);
                            intent.putExtra("profileId", profileId);
                            intent.putExtra("profileName", profileName);
                            startActivity(intent);
                        });
                        break;
                    // The panchang calendar is also the fallback of the 1257 row when its
                    // deep-link key matches none of the named keys.
                    case "PANCHANG":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, PanchangCalendarDetailActivity.class);
                            startActivity(intent);
                        });
                        break;
                    // No extras; launch errors are caught and logged inside the listener.
                    case "BIRTH_CHART_INTERPRETATION":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                Intent intent = new Intent(SearchProductsActivity.this, BirthChartInterpretationActivity.class);
                                startActivity(intent);
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Opens the nakshatra list screen with no extras; errors are logged.
                    case "GANESHA_OF_THE_DAY":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                Intent intent = new Intent(SearchProductsActivity.this, GaneshaNakshtraListActivity.class);
                                startActivity(intent);
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Opens the events screen with no extras and no gate; errors are logged.
                    case "SPECIAL_EVENTS":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                Intent intent = new Intent(SearchProductsActivity.this, SpecialEventsActivity.class);
                                startActivity(intent);
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Owned products open the feature with ProfileId and ProfileName. Otherwise
                    // the popup gets this model's id with the fixed key arabicparts rather than
                    // the model's own deep-link key.
                    case "1251":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent arabicPart = new Intent(SearchProductsActivity.this, ArabicPartsActivity.class);
                                arabicPart.putExtra("ProfileId", profileId);
                                arabicPart.putExtra("ProfileName", profileName);
                                startActivity(arabicPart);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", "arabicparts");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the book list with no profile extras; not owned sends the fixed
                    // key nakshatrabook with this model's id.
                    case "1256":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, NakshatraBookListActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", "nakshatrabook");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Same gate with the fixed key eclipse; the owned screen gets no extras.
                    case "1252":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, EclipseActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", "eclipse");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens house cusps for the current profile; not owned sends the popup
                    // the fixed key househusp with this model's id.
                    case "1253":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, HouseCuspActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", "househusp");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the day info screen without extras; not owned uses the fixed key
                    // dayinfo.
                    case "1255":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, DayInfoActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("deeplink", "dayinfo");
                                intent.putExtra("productId", model.getProductId());
                                startActivity(intent);
                            }
                        });
                        break;
                    // One product id covers several screens chosen by deep-link key, compared
                    // ignoring case. When owned, choghadiyamuhurta, gowripanchang and
                    // muhurtadivisions open the shared muhurta screen with the matching type,
                    // dinanakshatra and advancedpanchang open their own screens, and any other key
                    // opens the panchang calendar.
                    case "1257":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                if (model.getProductDeepLinkKey().equalsIgnoreCase("choghadiyamuhurta")) {
                                    Intent intent = new Intent(SearchProductsActivity.this, ChoghadiyaMuhuratActivity.class);
                                    intent.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_choghadiya_muhurat());
                                    intent.putExtra("Type", "CHOGHADIYA");
                                    startActivity(intent);
                                } else if (model.getProductDeepLinkKey().equalsIgnoreCase("gowripanchang")) {
                                    Intent intent = new Intent(SearchProductsActivity.this, ChoghadiyaMuhuratActivity.class);
                                    intent.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_gowri_panchang());
                                    intent.putExtra("Type", "GOWRI_PANCHANG");
                                    startActivity(intent);
                                } else if (model.getProductDeepLinkKey().equalsIgnoreCase("muhurtadivisions")) {
                                    Intent intent = new Intent(SearchProductsActivity.this, ChoghadiyaMuhuratActivity.class);
                                    intent.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_muhurta_diviosions());
                                    intent.putExtra("Type", "MUHURTA_DIVISIONS");
                                    startActivity(intent);
                                } else if (model.getProductDeepLinkKey().equalsIgnoreCase("dinanakshatra")) {
                                    Intent intent = new Intent(SearchProductsActivity.this, DinaNakshatraDetailsActivity.class);
                                    startActivity(intent);
                                } else if (model.getProductDeepLinkKey().equalsIgnoreCase("advancedpanchang")) {
                                    Intent intent = new Intent(SearchProductsActivity.this, AdvancedPanchangActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(SearchProductsActivity.this, PanchangCalendarDetailActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                // Adds a Type only for the first four keys, so advancedpanchang or
                                // an unknown key reaches the popup with just deeplink and
                                // productId. For example, key GowriPanchang matches gowripanchang
                                // ignoring case and adds Type GOWRI_PANCHANG.
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                if (model.getProductDeepLinkKey().equalsIgnoreCase("choghadiyamuhurta")) {
                                    intent.putExtra("Type", "CHOGHADIYA");
                                } else if (model.getProductDeepLinkKey().equalsIgnoreCase("gowripanchang")) {
                                    intent.putExtra("Type", "GOWRI_PANCHANG");
                                } else if (model.getProductDeepLinkKey().equalsIgnoreCase("muhurtadivisions")) {
                                    intent.putExtra("Type", "MUHURTA_DIVISIONS");
                                } else if (model.getProductDeepLinkKey().equalsIgnoreCase("dinanakshatra")) {
                                    intent.putExtra("Type", "DINA_NAKSHATRA");
                                }
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                intent.putExtra("productId", model.getProductId());
                                startActivity(intent);
                            }
                        });
                        break;
                    // From here most numeric rows share one shape: owned opens the feature with
                    // ProfileId and ProfileName, and not owned opens NewInAppPopUp with the
                    // model's own product id and deep-link key, so catalogue data alone decides
                    // what the prompt offers.
                    case "1244":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, DashaList.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the avasthas screen for the current profile; the popup path
                    // sends the model's id and key unchanged.
                    case "1241":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, AvasthasActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Opens the tithi modules screen for the current profile when owned.
                    case "1238":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, TithiModulesActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Opens the spirituality screen with the profile pair when owned; otherwise
                    // the standard popup.
                    case "1240":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, SpiritualityActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // The Intent variable is named arabicPart but targets the doshas screen; only
                    // the class passed to the constructor decides which screen opens.
                    case "1250":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent arabicPart = new Intent(SearchProductsActivity.this, DoshasAndRemediesActivity.class);
                                arabicPart.putExtra("ProfileId", profileId);
                                arabicPart.putExtra("ProfileName", profileName);
                                startActivity(arabicPart);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the argala screen with the profile pair; the variable name does
                    // not affect the target.
                    case "1245":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent arabicPart = new Intent(SearchProductsActivity.this, ArgalaActivity.class);
                                arabicPart.putExtra("ProfileId", profileId);
                                arabicPart.putExtra("ProfileName", profileName);
                                startActivity(arabicPart);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned calls NativeUtils.event with true and then picks a screen by
                    // Pricing.getArudhaLagna. Not owned calls it with false and adds Goto
                    // SHOW_Add_ON to the popup.
                    case "1243":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldArudhaOfDivisionalChart", true);
                                // With the flag, the arudha lagna screen gets the alone chart
                                // lists. Without it, the birth-chart screen gets the same lists
                                // plus chartlistAdditionalalone.
                                if (Pricing.getArudhaLagna()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, ArudhaLagnaActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("Date", birthDate);
                                    intent.putExtra("Address", birthPlace);
                                    intent.putExtra("Name", profileName);
                                    intent.putStringArrayListExtra("ChartTypes", chartlistalone);
                                    intent.putStringArrayListExtra("ChartTypesDes", chartlistdescalone);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(SearchProductsActivity.this, ProfileChart.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("Date", birthDate);
                                    intent.putExtra("Address", birthPlace);
                                    intent.putExtra("Name", profileName);
                                    intent.putStringArrayListExtra("ChartTypes", chartlistalone);
                                    intent.putStringArrayListExtra("ChartTypesDes", chartlistdescalone);
                                    intent.putStringArrayListExtra("ChartTypesAdditional", chartlistAdditionalalone);
                                    startActivity(intent);
                                }
                            } else {
                                NativeUtils.event("AddOnGoldArudhaOfDivisionalChart", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Opens the kala chakra screen with the profile pair when owned.
                    case "1242":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, KalaChakraActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens planet dignities for the current profile; otherwise the standard
                    // popup.
                    case "1234":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent arabicPart = new Intent(SearchProductsActivity.this, PlanetDignitiesActivity.class);
                                arabicPart.putExtra("ProfileId", profileId);
                                arabicPart.putExtra("ProfileName", profileName);
                                startActivity(arabicPart);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the aspect tables with the profile pair.
                    case "1233":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent aspectstable = new Intent(SearchProductsActivity.this, AspectTablesActivity.class);
                                aspectstable.putExtra("ProfileId", profileId);
                                aspectstable.putExtra("ProfileName", profileName);
                                startActivity(aspectstable);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the finger-planets screen with the profile pair.
                    case "1235":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent arabicPart = new Intent(SearchProductsActivity.this, FindPlanetsOnFingerActivity.class);
                                arabicPart.putExtra("ProfileId", profileId);
                                arabicPart.putExtra("ProfileName", profileName);
                                startActivity(arabicPart);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // No gate; the houses screen always gets the current profile pair.
                    case "NAKSHATRA_OF_HOUSES":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent1 = new Intent(SearchProductsActivity.this, HouseNakshatrasActivity.class);
                            intent1.putExtra("ProfileId", profileId);
                            intent1.putExtra("ProfileName", profileName);
                            startActivity(intent1);
                        });
                        break;
                    // Gated by Pricing.hasSubscription instead of the model's ownership flag.
                    // Without a subscription the general purchase screen opens with
                    // SHOW_InDASBOARD set to HOME.
                    case "NAKSHATRA_ADVANCED":
                        holder.itemView.setOnClickListener(v -> {
                            if (Pricing.hasSubscription()) {
                                Intent intent1 = new Intent(SearchProductsActivity.this, NakshatraAdvancedActivity.class);
                                startActivity(intent1);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPurchaseScreen.class);
                                intent.putExtra("SHOW_InDASBOARD", "HOME");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Opens the pradosham screen with no gate and no extras.
                    case "PRADOSHAM_DATES":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent1 = new Intent(SearchProductsActivity.this, PradoshamActivity.class);
                            startActivity(intent1);
                        });
                        break;
                    // Gated by a remaining count instead of ownership.
                    case "PDF_REPORT":
                        holder.itemView.setOnClickListener(v -> {
                            // A count of 1 or more opens the PDF screen for this profile; 0 or
                            // less opens the PDF purchase screen with no extras.
                            if (Pricing.getRemainingPDFCount() > 0) {
                                Intent intent = new Intent(SearchProductsActivity.this, SaveAsPDFActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, SharePDFpurchaseActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the karakas screen for the current profile; otherwise the
                    // standard popup.
                    case "1227":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent1 = new Intent(SearchProductsActivity.this, JaiminiKarakasActivity.class);
                                intent1.putExtra("ProfileId", profileId);
                                intent1.putExtra("ProfileName", profileName);
                                startActivity(intent1);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens this drekkana screen with the profile pair.
                    case "1225":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent1 = new Intent(SearchProductsActivity.this, JagannathDrekkanaActivity.class);
                                intent1.putExtra("ProfileId", profileId);
                                intent1.putExtra("ProfileName", profileName);
                                startActivity(intent1);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Same shape as 1225 with the other drekkana screen.
                    case "1226":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent1 = new Intent(SearchProductsActivity.this, SomanathDrekkanaActivity.class);
                                intent1.putExtra("ProfileId", profileId);
                                intent1.putExtra("ProfileName", profileName);
                                startActivity(intent1);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // No gate. The same profile id and name go in as both first and second profile
                    // of the compatibility screen.
                    case "1215":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent1 = new Intent(SearchProductsActivity.this, CompatibilityGetStartedActivity.class);
                            intent1.putExtra("ProfileName1", profileName);
                            intent1.putExtra("ProfileName2", profileName);
                            intent1.putExtra("ProfileId1", profileId);
                            intent1.putExtra("ProfileId2", profileId);
                            startActivity(intent1);
                        });
                        break;
                    // Owned opens the sudarshan chakra with the profile pair.
                    case "1216":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent1 = new Intent(SearchProductsActivity.this, SudarshanChakraActivity.class);
                                intent1.putExtra("ProfileId", profileId);
                                intent1.putExtra("ProfileName", profileName);
                                startActivity(intent1);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the yogas screen; EXPLORE_YOGA and UPCOMING_YOGAS send this same
                    // id 1217 to the popup.
                    case "1217":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent arabicPart = new Intent(SearchProductsActivity.this, YogasActivity.class);
                                arabicPart.putExtra("ProfileId", profileId);
                                arabicPart.putExtra("ProfileName", profileName);
                                startActivity(arabicPart);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the aprakash grahas screen with the profile pair.
                    case "1223":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent arabicPart = new Intent(SearchProductsActivity.this, AprakashGrahasActivity.class);
                                arabicPart.putExtra("ProfileId", profileId);
                                arabicPart.putExtra("ProfileName", profileName);
                                startActivity(arabicPart);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the upagrahas screen with the profile pair.
                    case "1224":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent arabicPart = new Intent(SearchProductsActivity.this, UpagrahasActivity.class);
                                arabicPart.putExtra("ProfileId", profileId);
                                arabicPart.putExtra("ProfileName", profileName);
                                startActivity(arabicPart);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the drekkanas screen with the profile pair.
                    case "1221":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent arabicPart = new Intent(SearchProductsActivity.this, DrekkanasActivity.class);
                                arabicPart.putExtra("ProfileId", profileId);
                                arabicPart.putExtra("ProfileName", profileName);
                                startActivity(arabicPart);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the badhaka planets screen with the profile pair.
                    case "1222":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent arabicPart = new Intent(SearchProductsActivity.this, BadhakaPlanetsActivity.class);
                                arabicPart.putExtra("ProfileId", profileId);
                                arabicPart.putExtra("ProfileName", profileName);
                                startActivity(arabicPart);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // The deep-link key is checked before ownership: upcomingvedicbirthday opens
                    // the vedic birthday screen whatever getProductCanOpen returns. Other keys are
                    // gated, opening tithi pravesha when owned and the popup otherwise. This
                    // equals is case-sensitive, unlike the checks in the 1257 row.
                    case "1202":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductDeepLinkKey().equals("upcomingvedicbirthday")) {
                                Intent intent = new Intent(SearchProductsActivity.this, VedicBirthdayActivity.class);
                                startActivity(intent);
                            } else if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, TithiPraveshaActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                if ("upcomingvedicbirthday".equals(model.getProductDeepLinkKey())) {
                                    intent.putExtra("type", "upcoming_bithday");
                                }
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the planet friendship screen with the profile pair.
                    case "1337":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, FriendshipBetweenPlanetActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Gated entry to the rectify screen; the RECTIFY row below opens the same
                    // screen with no gate.
                    case "1338":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, RectifyTimeActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the amasa screen with the profile pair.
                    case "1339":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, AmasaActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the birth-chart screen with the alone lists and their additional
                    // subset. Not owned calls UtilsKt.gotoPurchaseActivity with the id and key
                    // instead of building a popup Intent here. The try logs any launch error.
                    case "1340":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, ProfileChart.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("Date", birthDate);
                                    intent.putExtra("Address", birthPlace);
                                    intent.putExtra("Name", profileName);
                                    intent.putStringArrayListExtra("ChartTypes", chartlistalone);
                                    intent.putStringArrayListExtra("ChartTypesDes", chartlistdescalone);
                                    intent.putStringArrayListExtra("ChartTypesAdditional", chartlistAdditionalalone);
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Owned opens the varshphal screen with the profile pair.
                    case "1026":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, VarshphalActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the mudda dasha screen with the profile pair.
                    case "1027":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, MuddaDashaActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the patyayini dasha screen with the profile pair.
                    case "1028":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, PatyayiniDashaActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the chara dasha screen with the profile pair.
                    case "1032":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, CharaDasha_1.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned also passes the user token from NativeUtils. The purchase path goes to
                    // the ashtakavarga purchase screen instead of the generic popup, as the 1212
                    // row does.
                    case "1021":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, AshtakavargaActivity.class);
                                intent.putExtra("UserToken", NativeUtils.getUserToken());
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, AshtagavargaNewPurchaseActivity.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Unlike 1243, this sends chartTypes and descriptions from ChartSection, not
                    // the alone lists.
                    case "1029":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ArudhaLagnaActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("Date", birthDate);
                                intent.putExtra("Address", birthPlace);
                                intent.putExtra("Name", profileName);
                                intent.putStringArrayListExtra("ChartTypes", chartTypes);
                                intent.putStringArrayListExtra("ChartTypesDes", chartTypesDescriptions);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned passes the user token along with the profile pair to the shadbala
                    // screen.
                    case "1211":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ShadbalaActivity.class);
                                intent.putExtra("UserToken", NativeUtils.getUserToken());
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // The model's timeline flag picks the screen: true opens the bhava bala table,
                    // false the regular bhava bala screen; both get the token and profile.
                    case "1219":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                if (model.getProductIsTimeLine()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, BhavaBalaTableActivity.class);
                                    intent.putExtra("UserToken", NativeUtils.getUserToken());
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(SearchProductsActivity.this, BhavaBalaActivity.class);
                                    intent.putExtra("UserToken", NativeUtils.getUserToken());
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned sends the formatted birthDate, birthPlace, profile name and helpLink,
                    // all filled by LoadData.
                    case "1214":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, BhavaChalitChart.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("Date", birthDate);
                                intent.putExtra("Address", birthPlace);
                                intent.putExtra("Name", profileName);
                                intent.putExtra("HelpLink", helpLink);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned sends the token, profile and chartTypes with their descriptions.
                    case "1218":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, DeitiesOfDivisionalChartActivity.class);
                                intent.putExtra("UserToken", NativeUtils.getUserToken());
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                intent.putStringArrayListExtra("ChartTypes", chartTypes);
                                intent.putStringArrayListExtra("ChartTypesDes", chartTypesDescriptions);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned sends the token and profile pair to the tarabala table.
                    case "1220":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, DetailedTarabalaTableActivity.class);
                                intent.putExtra("UserToken", NativeUtils.getUserToken());
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the nara chakra with the profile pair.
                    case "1207":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, NaraChakraActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the soul planet screen with the profile pair.
                    case "1086":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, SoulPlanetNewActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned sends the profile and chartTypes lists to the destiny point report.
                    case "1087":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, DestinyPointReport.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                intent.putStringArrayListExtra("ChartTypes", chartTypes);
                                intent.putStringArrayListExtra("ChartTypesDes", chartTypesDescriptions);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // No gate; opens with the current profile pair.
                    case "PLANETS_CLOSE_TO_YOGATARAS":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, PlanetsCloseToYogatarasActivity.class);
                            intent.putExtra("ProfileId", profileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        });
                        break;
                    // Owned opens the fortune report with the profile pair.
                    case "1010":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, FortunReport.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the unequal nakshatras screen with the profile pair.
                    case "1206":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, UnequalNakshatrasActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the prana pada screen with the profile pair.
                    case "1427":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, PranaPadaActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned sends the profile and chartTypes lists to the ragu ketu report.
                    case "1088":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, RaguKetuReport.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                intent.putStringArrayListExtra("ChartTypes", chartTypes);
                                intent.putStringArrayListExtra("ChartTypesDes", chartTypesDescriptions);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the karma chakra with the profile pair.
                    case "1081":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ProfileKarmaChakra.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Opens when a subscription exists or when NativeUtils.isDefaultProfileId
                    // accepts profileId, so the default profile opens without a subscription. The
                    // fallback purchase screen gets no extras.
                    case "NADI_NAKSHATRA":
                        holder.itemView.setOnClickListener(v -> {
                            if (Pricing.hasSubscription() || NativeUtils.isDefaultProfileId(profileId)) {
                                Intent intent = new Intent(SearchProductsActivity.this, ProfileNadiNakshatra.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPurchaseScreen.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    // Same subscription-or-default-profile rule as the nadi nakshatra row.
                    case "NAVA_TARA":
                        holder.itemView.setOnClickListener(v -> {
                            if (Pricing.hasSubscription() || NativeUtils.isDefaultProfileId(profileId)) {
                                Intent intent = new Intent(SearchProductsActivity.this, ProfileNavaTara.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPurchaseScreen.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    // This row and the ten after it go through UtilsKt.gotoPurchaseActivity with
                    // the id and key when not owned. Owned here opens planetary war for the
                    // current profile; most of the others open their screen with no extras.
                    case "1260":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, PlanetaryWarActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                            }
                        });
                        break;
                    // Owned opens the shortcut list with no extras.
                    case "1259":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, AddShortCutListActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                            }
                        });
                        break;
                    // Owned opens the vastu list with no extras.
                    case "1261":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, VedicVastuListActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                            }
                        });
                        break;
                    // Owned opens the transit finder filter with no extras.
                    case "1264":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, NewTransitFinderFilterActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                            }
                        });
                        break;
                    // Owned opens the KP astrology list with no extras.
                    case "1262":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, KPAstrologyListActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                            }
                        });
                        break;
                    // Owned opens the karakas profile filter with no extras.
                    case "1267":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, FilterProfileByKarakasActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                            }
                        });
                        break;
                    // Owned opens the shoola chakra with no extras.
                    case "1268":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ShoolaChakraActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                            }
                        });
                        break;
                    // Owned opens the divisional planets screen with no extras.
                    case "1266":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, PlanetsInDivisionalChartsActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                            }
                        });
                        break;
                    // Owned opens the moorti nirnaya screen with no extras.
                    case "1265":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, MoortiNirnayaActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                            }
                        });
                        break;
                    // Owned opens the gochara calendar with no extras.
                    case "1263":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, GoCharaCalendarActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                            }
                        });
                        break;
                    // Owned opens remedies with the profile pair; the popup path is the standard
                    // one.
                    case "1082":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ProfileRemedies.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the navagraha mantras with the profile pair.
                    case "1083":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ProfileNavaraghaMantras.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // No gate; opens the analysis screen with the profile pair.
                    case "NAKSHATRA_ANALYSIS":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent2 = new Intent(SearchProductsActivity.this, NakshatraAnalysisActivity.class);
                            intent2.putExtra("ProfileId", profileId);
                            intent2.putExtra("ProfileName", profileName);
                            startActivity(intent2);
                        });
                        break;
                    // Owned opens the events list with the profile pair.
                    case "1097":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, EventsList.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the photo insights screen with the profile pair.
                    case "1080":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, PhotoInsightsExtensionActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // One id, two screens when owned: deep-link key overlapcharts, matched
                    // case-sensitively, opens the overlap screen without extras; any other key
                    // opens the superimpose screen with this profile as both sides and the
                    // chartTypes lists.
                    case "1096":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                if (model.getProductDeepLinkKey().equals("overlapcharts")) {
                                    Intent intent = new Intent(SearchProductsActivity.this, OverlapChartsActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(SearchProductsActivity.this, GenerateSuperImpose.class);
                                    intent.putExtra("ProfileName1", profileName);
                                    intent.putExtra("ProfileName2", profileName);
                                    intent.putExtra("ProfileId1", profileId);
                                    intent.putExtra("ProfileId2", profileId);
                                    intent.putStringArrayListExtra("ChartTypes", chartTypes);
                                    intent.putStringArrayListExtra("ChartTypesDes", chartTypesDescriptions);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Uses the same subscription-or-default-profile rule and loads
                    // explainVideosLink in a web page with a localized title. If LoadData has not
                    // filled the link, the page gets an empty Url.
                    case "EXPLANATORY_VIDEOS":
                        holder.itemView.setOnClickListener(v -> {
                            if (Pricing.hasSubscription() || NativeUtils.isDefaultProfileId(profileId)) {
                                Intent intent = new Intent(SearchProductsActivity.this, WebPageActivity.class);
                                intent.putExtra("Url", explainVideosLink);
                                intent.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_cosmic_insights());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPurchaseScreen.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    // Same rule with paiMapUrl. The title is the fixed English text Pai Map, not a
                    // localized string.
                    case "PAI_MAP":
                        holder.itemView.setOnClickListener(v -> {
                            if (Pricing.hasSubscription() || NativeUtils.isDefaultProfileId(profileId)) {
                                Intent intent = new Intent(SearchProductsActivity.this, WebPageActivity.class);
                                intent.putExtra("Url", paiMapUrl);
                                intent.putExtra("Title", "Pai Map");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPurchaseScreen.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned sends profile, birth date, place, helpLink and chartTypes lists, all
                    // taken from LoadData's response.
                    case "1094":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent9 = new Intent(SearchProductsActivity.this, NakshatrasOfAllDivisionalChartsActivity.class);
                                intent9.putExtra("ProfileId", profileId);
                                intent9.putExtra("ProfileName", profileName);
                                intent9.putExtra("Date", birthDate);
                                intent9.putExtra("Address", birthPlace);
                                intent9.putExtra("HelpLink", helpLink);
                                intent9.putStringArrayListExtra("ChartTypes", chartTypes);
                                intent9.putStringArrayListExtra("ChartTypesDes", chartTypesDescriptions);
                                startActivity(intent9);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the vishnu report with the profile pair.
                    case "1089":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, VishnuReport.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Three paths under one id. The timeline flag is checked first; if false,
                    // deep-link key panchapakshifriends is checked, matched case-sensitively;
                    // otherwise the panchapakshi screen or its free-user screen opens.
                    case "1200":
                        holder.itemView.setOnClickListener(v -> {
                            // The timeline path calls NativeUtils.event with its own name and true
                            // or false. Not owned sends the popup the product id, ProfileId, key,
                            // CosmicTimeline set to the same id, and Goto SHOW_Add_ON.
                            if (model.getProductIsTimeLine()) {
                                if (model.getProductCanOpen()) {
                                    NativeUtils.event("AddOnPlatinumCosmicTimeline", true);
                                    Intent intent = new Intent(SearchProductsActivity.this, TimeLineActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    startActivity(intent);
                                } else {
                                    NativeUtils.event("AddOnPlatinumCosmicTimeline", false);
                                    Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                    intent.putExtra("productId", model.getProductId());
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                    intent.putExtra("CosmicTimeline", model.getProductId());
                                    intent.putExtra("Goto", "SHOW_Add_ON");
                                    startActivity(intent);
                                }
                            } else if (model.getProductDeepLinkKey().equals("panchapakshifriends")) {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, PanchapakshiFriendsActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(SearchProductsActivity.this, NewPanchapakshiPurchaseActivity.class);
                                    intent.putExtra("productId", "1200");
                                    startActivity(intent);
                                }
                            } else if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumPanchaPakshi", true);
                                Intent intent = new Intent(SearchProductsActivity.this, PanchapakshiActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnPlatinumPanchaPakshi", false);
                                Intent intent = new Intent(SearchProductsActivity.this, PanchapakshiFreeUserActivity.class);
                                intent.putExtra("ProfileName", profileName);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Uses the master profile and the saved location prefs read at tap time, not
                    // this screen's profile or location snapshot. The timeline flag picks type
                    // Bhuta when true and Vela when false.
                    case "1289":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, BhutaDetailsActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                    intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                    intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                    intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                    if (model.getProductIsTimeLine()) {
                                        intent.putExtra("type", "Bhuta");
                                    } else {
                                        intent.putExtra("type", "Vela");
                                    }
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Owned opens the panchaka rahita screen with the profile pair.
                    case "1030":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, PanchakaRahitaActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Reads the location through getZ calls at tap time, so it follows changes
                    // made after onCreate. The row's name decides the mode: a name equal to the
                    // localized tarabala string gets type tarabala, any other name gets
                    // chandrabala.
                    case "1093":
                        holder.itemView.setOnClickListener(v -> {
                            String zLatitude = getZLatitude();
                            String zLongitude = getZLongitude();
                            String zLocationOffset = getZLocationOffset();
                            String zLocationName = getZLocationName();
                            // Exact, case-sensitive comparison against the current language's
                            // string. Both branches send the same location extras and differ only
                            // in the type value.
                            if (model.getProductName().equals(UtilsKt.getPrefs().getLanguagePrefs().getStr_tarabala())) {
                                if (model.getProductCanOpen()) {
                                    NativeUtils.event("AddOnSilverTaraChandra", true);
                                    Intent intent = new Intent(SearchProductsActivity.this, TarabalaChandrabalaActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    intent.putExtra("lat", zLatitude);
                                    intent.putExtra("lon", zLongitude);
                                    intent.putExtra("placename", zLocationName);
                                    intent.putExtra("locationOffset", zLocationOffset);
                                    intent.putExtra("type", "tarabala");
                                    startActivity(intent);
                                } else {
                                    NativeUtils.event("AddOnSilverTaraChandra", false);
                                    Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                    intent.putExtra("productId", model.getProductId());
                                    intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                    intent.putExtra("Goto", "SHOW_Add_ON");
                                    startActivity(intent);
                                }
                            } else if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnSilverTaraChandra", true);
                                Intent intent = new Intent(SearchProductsActivity.this, TarabalaChandrabalaActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                intent.putExtra("lat", zLatitude);
                                intent.putExtra("lon", zLongitude);
                                intent.putExtra("placename", zLocationName);
                                intent.putExtra("locationOffset", zLocationOffset);
                                intent.putExtra("type", "chandrabala");
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnSilverTaraChandra", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the canvas list with the profile pair.
                    case "1232":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent arabicPart = new Intent(SearchProductsActivity.this, CanvasListActivity.class);
                                arabicPart.putExtra("ProfileId", profileId);
                                arabicPart.putExtra("ProfileName", profileName);
                                startActivity(arabicPart);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // No gate; sends the formatted birth date, place, name and all three alone
                    // chart lists, so a tap before LoadData finishes sends empty values.
                    case "BIRTH_CHART":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, ProfileChart.class);
                            intent.putExtra("ProfileId", profileId);
                            intent.putExtra("Date", birthDate);
                            intent.putExtra("Address", birthPlace);
                            intent.putExtra("Name", profileName);
                            intent.putStringArrayListExtra("ChartTypes", chartlistalone);
                            intent.putStringArrayListExtra("ChartTypesDes", chartlistdescalone);
                            intent.putStringArrayListExtra("ChartTypesAdditional", chartlistAdditionalalone);
                            startActivity(intent);
                        });
                        break;
                    // No gate; sends the profile with the nakshatra key and description lists
                    // under Naklist and NaklistDes.
                    case "NAKSHATRA_DETAILS":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, ProfileNakshatraDetail.class);
                            intent.putExtra("ProfileId", profileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putStringArrayListExtra("Naklist", naklist);
                            intent.putStringArrayListExtra("NaklistDes", naklistdes);
                            startActivity(intent);
                        });
                        break;
                    // No gate; opens the samvatsara screen with the profile pair.
                    case "SAMVATSARA":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, SamvastrasActivity.class);
                            intent.putExtra("ProfileId", profileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        });
                        break;
                    // Owned opens the chandra chart with the profile pair.
                    case "1342":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ChandraChartActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the surya chart with the profile pair.
                    case "1343":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, SuryaChartActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the chandra kriya vela avastha screen with the profile pair.
                    case "1341":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ChandraKriyaVelaAvastaActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the sensitive points screen with no extras.
                    case "1344":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, SenstivePointsActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the nakshatra pravesha list with no extras.
                    case "1345":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, NakshatraPraveshaListActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // No gate and no extras; the current transit chart gets nothing from this
                    // screen.
                    case "CURRENT_TRANSIT":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, CurrentTransitChart.class);
                            startActivity(intent);
                        });
                        break;
                    // No gate; the same rectify screen the 1338 row opens only when owned.
                    case "RECTIFY":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, RectifyTimeActivity.class);
                            intent.putExtra("ProfileId", profileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        });
                        break;
                    // No gate; passes the profile pair and the two nakshatra lists.
                    case "HOUSE_PLANET_DETAILS":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, ProfileHouseAndPlanetDetails.class);
                            intent.putExtra("ProfileId", profileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putStringArrayListExtra("ChartTypes", naklist);
                            intent.putStringArrayListExtra("ChartTypesDes", naklistdes);
                            startActivity(intent);
                        });
                        break;
                    // Owned sends the device location snapshot, chartTypes lists, profile, birth
                    // coordinates and offset, and the raw dob under the birthDate key.
                    case "1092":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ProfileDetailCurrentTransitChart.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("lat", deviceLatitude);
                                intent.putExtra("lon", deviceLongitude);
                                intent.putExtra("placename", devicePlaceName);
                                intent.putExtra("locationOffset", deviceLocationOffset);
                                intent.putStringArrayListExtra("ChartTypes", chartTypes);
                                intent.putStringArrayListExtra("ChartTypesDes", chartTypesDescriptions);
                                intent.putExtra("ProfileName", profileName);
                                intent.putExtra("birthlat", birthlat);
                                intent.putExtra("birthlon", birthlon);
                                intent.putExtra("birthlocationOffset", birthlocationOffset);
                                intent.putExtra("birthDate", dob);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Opens the mahadasha list with no gate, matching the open label bound for
                    // this id above.
                    case "1020":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, ProfileMahadashaList.class);
                            intent.putExtra("ProfileId", profileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        });
                        break;
                    // No gate; the same panchang screen the 1282 row opens only when owned.
                    case "BIRTH_PANCHANG":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, ProfilePanchang.class);
                            intent.putExtra("ProfileId", profileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        });
                        break;
                    // Gated entry to the birth panchang screen with the profile pair.
                    case "1282":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ProfilePanchang.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned sends today's date formatted yyyy-MM-dd at tap time plus the device
                    // location snapshot under capitalised keys Latitude, Longitude, LocationOffset
                    // and LocationName.
                    case "1025":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, TithiYogaActivity.class);
                                intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date()));
                                intent.putExtra("Latitude", deviceLatitude);
                                intent.putExtra("Longitude", deviceLongitude);
                                intent.putExtra("LocationOffset", deviceLocationOffset);
                                intent.putExtra("LocationName", devicePlaceName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned sends the device snapshot under lower-case lat, lon, placename and
                    // locationOffset keys, with today's date as yyyy-MM-dd.
                    case "1201":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, UpComingNakshatraActivity.class);
                                intent.putExtra("lat", deviceLatitude);
                                intent.putExtra("lon", deviceLongitude);
                                intent.putExtra("placename", devicePlaceName);
                                intent.putExtra("locationOffset", deviceLocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Combines the master profile from prefs with this screen's device location
                    // snapshot and today's date; the current profileId is not used.
                    case "1291":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, PushKaraFinderActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", deviceLatitude);
                                intent.putExtra("lon", deviceLongitude);
                                intent.putExtra("placename", devicePlaceName);
                                intent.putExtra("locationOffset", deviceLocationOffset);
                                String date = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
                                intent.putExtra("date", date);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned sends the device snapshot and today's date to the gandanta screen.
                    case "1203":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, GandantaDatesActivity.class);
                                intent.putExtra("lat", deviceLatitude);
                                intent.putExtra("lon", deviceLongitude);
                                intent.putExtra("placename", devicePlaceName);
                                intent.putExtra("locationOffset", deviceLocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned sends the device snapshot and today's date to the yogatara transits
                    // screen.
                    case "1204":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, YogataraTransitsActivity.class);
                                intent.putExtra("lat", deviceLatitude);
                                intent.putExtra("lon", deviceLongitude);
                                intent.putExtra("placename", devicePlaceName);
                                intent.putExtra("locationOffset", deviceLocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the retrograde dates screen with no extras.
                    case "1031":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, RetrogradePlanetDatesActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned sends the device snapshot and today's date to the vargottama screen.
                    case "1208":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, VargothamaActivity.class);
                                intent.putExtra("lat", deviceLatitude);
                                intent.putExtra("lon", deviceLongitude);
                                intent.putExtra("placename", devicePlaceName);
                                intent.putExtra("locationOffset", deviceLocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the nakshatra list with no extras.
                    case "1236":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent arabicPart = new Intent(SearchProductsActivity.this, NakshatraListActivity.class);
                                startActivity(arabicPart);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    case "1239":
                        holder.itemView.setOnClickListener(v -> {
                            if (!model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    case "1247":
                        holder.itemView.setOnClickListener(v -> {
                            if (!model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the celebrity list with no extras.
                    case "1205":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, CelebrityProfileListActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned sends the device snapshot and the current moment as yyyy-MM-dd
                    // HH:mm:ss under formatedDate, spelled as written.
                    case "1210":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, OfflineTransitHitlist.class);
                                intent.putExtra("lat", deviceLatitude);
                                intent.putExtra("lon", deviceLongitude);
                                intent.putExtra("placename", devicePlaceName);
                                intent.putExtra("locationOffset", deviceLocationOffset);
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(new Date()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Subscription is checked before ownership. Without a subscription, a toast
                    // asks for one and the general purchase screen opens.
                    case "1213":
                        holder.itemView.setOnClickListener(v -> {
                            if (Pricing.hasSubscription()) {
                                if (model.getProductCanOpen()) {
                                    // Stores offline mode in prefs before opening DashBoard; the
                                    // flag is written first so it is already set when DashBoard
                                    // starts.
                                    UtilsKt.getPrefs().setAppInOfflineMode(true);
                                    Intent intent = new Intent(SearchProductsActivity.this, DashBoard.class);
                                    startActivity(intent);
                                } else {
                                    // With a subscription but no ownership, the popup gets only
                                    // the product id, without a deep-link key.
                                    Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                    intent.putExtra("productId", model.getProductId());
                                    startActivity(intent);
                                }
                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_need_active_subscription());
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPurchaseScreen.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens rituals and remedies for the master profile from prefs, not this
                    // screen's profile.
                    case "1248":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, VedicRitualsAndRemeidesActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // The timeline flag splits the id: true opens the jyotish reference for the
                    // master profile, false opens karakas for the current profile. Each path calls
                    // NativeUtils.event with its own name and true or false.
                    case "1246":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductIsTimeLine()) {
                                if (model.getProductCanOpen()) {
                                    NativeUtils.event("AddOnPlatinumJyotishReference", true);
                                    Intent intent = new Intent(SearchProductsActivity.this, JyotishReferenceActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    startActivity(intent);
                                } else {
                                    NativeUtils.event("AddOnPlatinumJyotishReference", false);
                                    Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                    intent.putExtra("productId", model.getProductId());
                                    intent.putExtra("Goto", "SHOW_Add_ON");
                                    intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                    intent.putExtra("JyotishReference", model.getProductId());
                                    startActivity(intent);
                                }
                            } else if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumKarakas", true);
                                Intent intent = new Intent(SearchProductsActivity.this, KarakasActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnPlatinumKarakas", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Sends the profile id under lower-case profileId but the name under
                    // capitalised ProfileName; extra keys are case-sensitive, so both spellings
                    // matter to the receiver.
                    case "1249":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumMuhurthaFinder", true);
                                Intent intent = new Intent(SearchProductsActivity.this, MuhurtaListActivity.class);
                                intent.putExtra("profileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnPlatinumMuhurthaFinder", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned relaunches DashBoard with clearing flags and SHOW_InDASBOARD set to
                    // SHOW_Setting; events are reported with true or false.
                    case "1090":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnSilverCalcSettings", true);
                                Intent intent = new Intent(SearchProductsActivity.this, DashBoard.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Setting");
                                startActivity(intent);
                                // finish removes this screen even if the flags place DashBoard in
                                // a task other than this one.
                                finish();
                            } else {
                                NativeUtils.event("AddOnSilverCalcSettings", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Not owned goes to the ashtakavarga purchase screen with the product id only,
                    // sharing that screen with the 1021 row.
                    case "1212":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumAdvanceAshtagavarga", true);
                                Intent intent = new Intent(SearchProductsActivity.this, NewAshtakavargaActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnPlatinumAdvanceAshtagavarga", false);
                                Intent intent = new Intent(SearchProductsActivity.this, AshtagavargaNewPurchaseActivity.class);
                                intent.putExtra("productId", model.getProductId());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens upcoming conjunctions with no extras.
                    case "1258":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, UpcomingConjuctionsActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Same relaunch to the DashBoard settings section as the 1090 row, with its
                    // own event name.
                    case "1098":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumDestinyPointAlerts", true);
                                Intent intent = new Intent(SearchProductsActivity.this, DashBoard.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Setting");
                                startActivity(intent);
                                finish();
                            } else {
                                NativeUtils.event("AddOnPlatinumDestinyPointAlerts", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the birth-chart screen with the alone lists but without
                    // chartlistAdditionalalone, unlike BIRTH_CHART and 1340.
                    case "1237":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldSaveCharts", true);

                                Intent intent = new Intent(SearchProductsActivity.this, ProfileChart.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("Date", birthDate);
                                intent.putExtra("Address", birthPlace);
                                intent.putExtra("Name", profileName);
                                intent.putStringArrayListExtra("ChartTypes", chartlistalone);
                                intent.putStringArrayListExtra("ChartTypesDes", chartlistdescalone);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnGoldSaveCharts", false);

                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Uses the master profile and reads the location through getZ calls at tap
                    // time, so it follows location changes after onCreate.
                    case "1269":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, HoraExplorerActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    intent.putExtra("lat", getZLatitude());
                                    intent.putExtra("lon", getZLongitude());
                                    intent.putExtra("placename", getZLocationName());
                                    intent.putExtra("locationOffset", getZLocationOffset());
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // This row and most of the later master-profile rows share one shape: the
                    // master profile plus the saved location prefs read at tap time,
                    // gotoPurchaseActivity when not owned, and a try that logs failures.
                    case "1272":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, AspectsAllTableActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                    intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                    intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                    intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Same master-profile and location-prefs shape, opening the bhavamadya screen.
                    case "1270":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, BhavamadyaActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                    intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                    intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                    intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Owned sends only the master profile id; not owned opens the rituals purchase
                    // screen directly. Events are reported with true or false.
                    case "1275":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("SubsPersonalizedRitulas", true);
                                Intent intent = new Intent(SearchProductsActivity.this, PersonalizedRitualsActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                startActivity(intent);
                            } else {
                                NativeUtils.event("SubsPersonalizedRitulas", false);
                                Intent intent = new Intent(SearchProductsActivity.this, PersonalizedRitualsPurchaseActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    // Same master-profile shape; KOTA_CHAKRA opens the same screen with this
                    // screen's profile under lower-case keys and no gate.
                    case "1276":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, KotaChakraActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                    intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                    intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                    intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Owned opens the jaimini profiles screen with no extras, inside the same
                    // try-and-log wrapper.
                    case "1281":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, NewJaiminiProfilesActivity.class);
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Same master-profile shape; SIGN_INGRESS opens this screen without a gate.
                    case "1279":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, SignIngressActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                    intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                    intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                    intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Same master-profile shape; PLANETARY_SPEEDS opens this screen without a
                    // gate.
                    case "1277":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, PlanetarySpeedActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                    intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                    intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                    intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Same master-profile shape for the custom vimshottari dasha.
                    case "1278":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, CustomVimshottariDasha.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                    intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                    intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                    intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Same master-profile shape for the kala chakra timing screen.
                    case "1280":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, KalaChakraTimingActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                    intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                    intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                    intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Same master-profile shape for the dasha sandhi screen.
                    case "1283":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, NewDashaSandhiActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                    intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                    intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                    intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Same master-profile shape for graha tithi.
                    case "1284":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, GrahaTithiActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                    intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                    intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                    intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Same master-profile shape for the trisamsha remedies.
                    case "1285":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, TrisamshaRemediesActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                    intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                    intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                    intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Same master-profile shape for the transit-natal planet screen.
                    case "1271":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, TransitNatalPlanetActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                    intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                    intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                    intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Same master-profile shape for the rectification system.
                    case "1273":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, RectificationSystemActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    intent.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                    intent.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                    intent.putExtra("placename", UtilsKt.getLocationPref().getLocationName());
                                    intent.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Back to the standard shape: owned opens with this screen's profile pair,
                    // otherwise the popup with the model's id and key.
                    case "1286":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, PrivitriyaDrekkanasActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Standard shape for dig bala with the profile pair.
                    case "1287":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, DigBalaActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the parivartana yoga screen without extras; the event name
                    // passed to NativeUtils.event is used as written.
                    case "1290":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldPrivitriyaDrekkana", true);
                                Intent intent = new Intent(SearchProductsActivity.this, ParivartanaYogaActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnGoldPrivitriyaDrekkana", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Event-reporting rows from here on call NativeUtils.event with true before
                    // opening and false before the prompt; most add Goto SHOW_Add_ON to the popup.
                    // This one opens the marana karaka screen.
                    case "1292":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldMaranaKaraga", true);
                                Intent intent = new Intent(SearchProductsActivity.this, MaranaKarakaActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnGoldMaranaKaraga", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    case "1294":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldWidgets", true);
                            } else {
                                NativeUtils.event("AddOnGoldWidgets", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the ascendant screen; this popup gets no Goto extra.
                    case "1326":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldAscendant", true);
                                Intent intent = new Intent(SearchProductsActivity.this, AscendantActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnGoldAscendant", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the shadbala table; the popup has no Goto extra.
                    case "1328":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldShadbalaTable", true);
                                Intent intent = new Intent(SearchProductsActivity.this, ShadbalaTableActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnGoldShadbalaTable", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the custom reminder list; the popup has no Goto extra.
                    case "1327":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlantinumplusCustomReminder", true);
                                Intent intent = new Intent(SearchProductsActivity.this, CustomReminderListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnPlantinumplusCustomReminder", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the mrtyu bhaga screen; the popup carries Goto SHOW_Add_ON.
                    case "1332":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnSilverMrtyubhaga", true);
                                Intent intent = new Intent(SearchProductsActivity.this, MrtyuBhagaActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnSilverMrtyubhaga", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens key transits of the month; Goto is added after the deep-link
                    // key, and the order of puts does not matter here.
                    case "1336":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnKeyTransitsOfMonth", true);
                                Intent intent = new Intent(SearchProductsActivity.this, KeyTransitsOfMonthActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnKeyTransitsOfMonth", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the transit summary list with no extras.
                    case "1355":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnTransitSummary", true);
                                Intent intent = new Intent(SearchProductsActivity.this, TransitSummaryListNewActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnTransitSummary", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the debility and neechabhanga screen.
                    case "1333":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnSilverDebilitationAndNeechaBhanga", true);
                                Intent intent = new Intent(SearchProductsActivity.this, DebilityNeechabangaActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnSilverDebilitationAndNeechaBhanga", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the nakshatra aspect and latta screen.
                    case "1347":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnNakshatraAspectAndLatta", true);
                                Intent intent = new Intent(SearchProductsActivity.this, NakshatraAspectAndLattaActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnNakshatraAspectAndLatta", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the amsa and tithi table.
                    case "1356":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnAmshaAndTithiTable", true);
                                Intent intent = new Intent(SearchProductsActivity.this, AmsaAndTithiTableActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnAmshaAndTithiTable", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the varnada chart.
                    case "1360":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnVarnada", true);
                                Intent intent = new Intent(SearchProductsActivity.this, VarnadaChartActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnVarnada", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the transit dasha screen.
                    case "1361":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnTransitDasha", true);
                                Intent intent = new Intent(SearchProductsActivity.this, TransitDashaNadiNakshatraAndNavatara.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnTransitDasha", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens auspicious days for planets.
                    case "1362":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnAuspiciousPlanets", true);
                                Intent intent = new Intent(SearchProductsActivity.this, AuspiciousDaysForPlanetsActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnAuspiciousPlanets", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens upcoming parivartan.
                    case "1363":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnUpcomingPartivartan", true);
                                Intent intent = new Intent(SearchProductsActivity.this, UpcomingPartivartanActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnUpcomingPartivartan", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the sankranti screen.
                    case "1364":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnSankranti", true);
                                Intent intent = new Intent(SearchProductsActivity.this, SankrantiActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnSankranti", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the yogada screen under the event name AddOnFinancialProsperity.
                    case "1382":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnFinancialProsperity", true);
                                Intent intent = new Intent(SearchProductsActivity.this, YogadaActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnFinancialProsperity", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the personal luck screen.
                    case "1389":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnLuckyTimes", true);
                                Intent intent = new Intent(SearchProductsActivity.this, PersonalLuckActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnLuckyTimes", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens nava nayaka.
                    case "1377":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnNavaNayaka", true);
                                Intent intent = new Intent(SearchProductsActivity.this, NavaNayakaActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnNavaNayaka", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Opens the calendar screen but reports the same event name as the 1377 row,
                    // so events alone do not tell these two rows apart.
                    case "1388":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnNavaNayaka", true);
                                Intent intent = new Intent(SearchProductsActivity.this, TamilCalendarActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnNavaNayaka", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the western chart screen.
                    case "1390":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnWesternAstrologyChart", true);
                                Intent intent = new Intent(SearchProductsActivity.this, WesternChartActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnWesternAstrologyChart", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the mrityu bhaga distance screen.
                    case "1354":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnDistanceOfMrtyuBaga", true);
                                Intent intent = new Intent(SearchProductsActivity.this, DistanceMrityuBhagaActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnDistanceOfMrtyuBaga", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens upcoming planetary combustion.
                    case "1359":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnUpcomingPlanetaryCombustion", true);
                                Intent intent = new Intent(SearchProductsActivity.this, UpcomingPlanetaryCombustionActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnUpcomingPlanetaryCombustion", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // No gate; passes the profile under lower-case profileId and profileName.
                    case "RESEARCH_MODULE":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent1 = new Intent(SearchProductsActivity.this, ResearchDashboardActivity.class);
                            intent1.putExtra("profileId", profileId);
                            intent1.putExtra("profileName", profileName);
                            startActivity(intent1);
                        });
                        break;
                    // No gate and no extras; opens the article list.
                    case "ARTICLES":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent1 = new Intent(SearchProductsActivity.this, NewArticleListActivity.class);
                            startActivity(intent1);
                        });
                        break;
                    // Reads the dashboard data saved in prefs, parses it with Gson, and opens
                    // flash cards for the first detail whose sub-type is FLASH_CARDS. If none
                    // matches, the tap does nothing.
                    case "FLASHCARD":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                Gson gson = new Gson();
                                // If the saved text is empty or unparsable, or a nested list is
                                // null, the exception is caught below and logged, and no screen
                                // opens.
                                DashboardModel stickerModel = gson.fromJson(UtilsKt.getPrefs().getDashboardData(), DashboardModel.class);

                                // The break below ends the scan of all items, so only the first
                                // match opens a screen.
                                outer:
                                for (DashboardModel.DetailsModel.ItemModel itemModel : stickerModel.getDetails().getItems()) {

                                    for (DashboardModel.DetailsModel.ItemModel.DetailModel detailModel : itemModel.getDetails()) {

                                        // Exact, case-sensitive match on the sub-type, compared
                                        // from the detail side, so a null sub-type raises an
                                        // exception that the catch logs.
                                        if (detailModel.getSubType().equals("FLASH_CARDS")) {

                                            openFlashCardsActivity(detailModel);

                                            break outer;
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // No gate; opens the upcoming tithi dates screen, logging any error.
                    case "UPCOMINGTITHIDATES":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                Intent intent2 = new Intent(SearchProductsActivity.this, UpcomingTithiDatesActivity.class);
                                startActivity(intent2);
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // No gate; opens pending profiles, logging any error.
                    case "PENDINGPROFILES":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                Intent intent2 = new Intent(SearchProductsActivity.this, PendingProfilesActivity.class);
                                startActivity(intent2);
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // No gate; sends the profile under lower-case keys to the deities table.
                    case "ADITHYA_OF_HOUSES":
                        holder.itemView.setOnClickListener(v -> {
                            Intent deities = new Intent(SearchProductsActivity.this, DeitiesHouseTableActivity.class);
                            deities.putExtra("profileId", profileId);
                            deities.putExtra("profileName", profileName);
                            startActivity(deities);
                        });
                        break;
                    // Owned opens devata of planets; events are reported with true or false.
                    case "1293":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldDevataOfPlanets", true);
                                Intent intent = new Intent(SearchProductsActivity.this, DevataOfPlantesActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnGoldDevataOfPlanets", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned picks by deep-link key ignoring case: prashnamarhasphuta opens the
                    // sphuta screen, prasnamargaflaws opens the flaws screen, each reporting its
                    // own event.
                    case "1288":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                if (model.getProductDeepLinkKey().equalsIgnoreCase("prashnamarhasphuta")) {
                                    NativeUtils.event("AddOnPrashnaMarhaSphuta", true);
                                    Intent intent = new Intent(SearchProductsActivity.this, SphutaDetailsActivity.class);
                                    startActivity(intent);
                                } else if (model.getProductDeepLinkKey().equalsIgnoreCase("prasnamargaflaws")) {
                                    NativeUtils.event("AddOnPrasnaMargaFlaws", true);
                                    Intent intent = new Intent(SearchProductsActivity.this, PrasanaMargaFlawsActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens astronomical data with no extras.
                    case "1304":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldAstronomicalData", true);
                                Intent intent = new Intent(SearchProductsActivity.this, AstronomicalDataActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnGoldAstronomicalData", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the body parts table.
                    case "1305":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldBodyPartsTable", true);
                                Intent intent = new Intent(SearchProductsActivity.this, BodyPartsActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnGoldBodyPartsTable", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the dina tarabala table.
                    case "1306":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldDinamTarabalaAllGrahas", true);
                                Intent intent = new Intent(SearchProductsActivity.this, DinaTarabalaTableActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnGoldDinamTarabalaAllGrahas", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the sarvatobhadra chakra.
                    case "1307":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnPlatinumPlusSarvatoBhadraChakra", true);
                                Intent intent = new Intent(SearchProductsActivity.this, SarvatobhadraChakraActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnPlatinumPlusSarvatoBhadraChakra", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // No gate. Sends the model's type as ReportType along with the row name and
                    // NeedCheck Y, and reports the event with true.
                    case "TRANSIT_DETAILS_ITEM":
                        holder.itemView.setOnClickListener(v -> {
                            NativeUtils.event("AddOnTransitRemedies", true);
                            Intent intent = new Intent(SearchProductsActivity.this, TransitRemediesDetailActivity.class);
                            intent.putExtra("ReportType", model.getType());
                            intent.putExtra("Title", model.getProductName());
                            intent.putExtra("NeedCheck", "Y");
                            startActivity(intent);
                        });
                        break;
                    // Same as the transit row but sends the type under Type to the important days
                    // list.
                    case "IMPORTANT_DAYS_2021":
                        holder.itemView.setOnClickListener(v -> {
                            NativeUtils.event("AddOnTransitRemedies", true);
                            Intent intent = new Intent(SearchProductsActivity.this, ImportantDaysSubListActivity.class);
                            intent.putExtra("Type", model.getType());
                            intent.putExtra("Title", model.getProductName());
                            intent.putExtra("NeedCheck", "Y");
                            startActivity(intent);
                        });
                        break;
                    // No gate; sends the type, name and NeedCheck Y to the horoscope report
                    // screen.
                    case "2025_HOROSCOPE_REPORT":
                        holder.itemView.setOnClickListener(v -> {
                            NativeUtils.event("AddOn2025_HOROSCOPE_REPORT", true);
                            Intent intent = new Intent(SearchProductsActivity.this, HoroscopeReportActivity.class);
                            intent.putExtra("Type", model.getType());
                            intent.putExtra("Title", model.getProductName());
                            intent.putExtra("NeedCheck", "Y");
                            startActivity(intent);
                        });
                        break;
                    // No gate; sends the type, name and NeedCheck Y to the digital calendar.
                    case "DIGITAL_CALENDAR_2021":
                        holder.itemView.setOnClickListener(v -> {
                            NativeUtils.event("DigitalCalendar2021", true);
                            Intent intent = new Intent(SearchProductsActivity.this, DigitalAstrologyCalendarActivity.class);
                            intent.putExtra("Type", model.getType());
                            intent.putExtra("Title", model.getProductName());
                            intent.putExtra("NeedCheck", "Y");
                            startActivity(intent);
                        });
                        break;
                    // Owned opens the vimshottari dasha remedies.
                    case "1298":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                NativeUtils.event("AddOnVimshottariDashaRemedies", true);
                                Intent intent = new Intent(SearchProductsActivity.this, VimshottariDashaRemediesActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnVimshottariDashaRemedies", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // Gated entry to the chart explanation screen; only the locked path reports an
                    // event.
                    case "1312":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, ChartExplanationActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnChartExplantion", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens graha arudhas; only the locked path reports an event.
                    case "1313":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, GrahaArudhasActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnGrahaArudhas", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens amsha and bhava vargottama; only the locked path reports an
                    // event.
                    case "1315":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, AmshaAndBhavaVargottamaActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnAmshaVargottama", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(intent);
                            }
                        });
                        break;
                    // Owned opens the generated chart users list; only the locked path reports an
                    // event.
                    case "1314":
                        holder.itemView.setOnClickListener(v -> {
                            if (model.getProductCanOpen()) {
                                Intent intent = new Intent(SearchProductsActivity.this, GeneratedChartUsersListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("AddOnExampleChart", false);
                                Intent intent = new Intent(SearchProductsActivity.this, NewInAppPopUp.class);
                                intent.putExtra("productId", model.getProductId());
                                intent.putExtra("Goto", "SHOW_Add_ON");
                                intent.putExtra("deeplink", model.getProductDeepLinkKey());
                                startActivity(intent);
                            }
                        });
                        break;
                    // No gate; sends this screen's profile under lower-case keys, unlike the gated
                    // 1276 row, which sends the master profile under capitalised keys.
                    case "KOTA_CHAKRA":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, KotaChakraActivity.class);
                            intent.putExtra("profileId", profileId);
                            intent.putExtra("profileName", profileName);
                            startActivity(intent);
                        });
                        break;
                    // No gate; sends the profile under lower-case keys.
                    case "PLANET_RELATIONSHIP":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, PlanetRealationshipActivity.class);
                            intent.putExtra("profileId", profileId);
                            intent.putExtra("profileName", profileName);
                            startActivity(intent);
                        });
                        break;
                    // No gate; sends the profile under lower-case keys.
                    case "SAYANADI_AVASTHAS":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, SayanadiAvasthasActivity.class);
                            intent.putExtra("profileId", profileId);
                            intent.putExtra("profileName", profileName);
                            startActivity(intent);
                        });
                        break;
                    // No gate and no extras.
                    case "UPCOMING_PLANET_ASPECTS":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, AspectsConjuctionActivity.class);
                            startActivity(intent);
                        });
                        break;
                    // No gate and no extras.
                    case "UPCOMING_LUNAR_MONTH":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, LunarMonthActivity.class);
                            startActivity(intent);
                        });
                        break;
                    // No gate and no extras.
                    case "UPCOMING_FULL_MOON_AMAVASYA":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, MoonAmashaAndPurnimaActivity.class);
                            startActivity(intent);
                        });
                        break;
                    // Ungated counterpart of the 1279 row, using this screen's profile under
                    // lower-case keys.
                    case "SIGN_INGRESS":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, SignIngressActivity.class);
                            intent.putExtra("profileId", profileId);
                            intent.putExtra("profileName", profileName);
                            startActivity(intent);
                        });
                        break;
                    // No gate; sends the profile under lower-case keys.
                    case "SAMPLE_CHART_GENERATOR":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, SampleChartGeneratorActivity.class);
                            intent.putExtra("profileId", profileId);
                            intent.putExtra("profileName", profileName);
                            startActivity(intent);
                        });
                        break;
                    // Ungated counterpart of the 1277 row.
                    case "PLANETARY_SPEEDS":
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(SearchProductsActivity.this, PlanetarySpeedActivity.class);
                            intent.putExtra("profileId", profileId);
                            intent.putExtra("profileName", profileName);
                            startActivity(intent);
                        });
                        break;
                    // Owned opens the ephemeris list; purchase goes through gotoPurchaseActivity.
                    case "1316":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, EphemeisListActivity.class);
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Owned opens the moon phase calendar.
                    case "1318":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, MoonPhaseCalendarActivity.class);
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Owned opens the exaltation and debilitation screen.
                    case "1317":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, ExaliationAndDebitlationActivity.class);
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Owned opens the custom dashboard selector.
                    case "1376":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, CustomDashboardSelectActivity.class);
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Owned opens random insights.
                    case "RANDOM_INSIGHTS":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, RandomInsightsActivity.class);
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId(), model.getProductDeepLinkKey());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Purchase uses the two-argument gotoPurchaseActivity with only the product
                    // id, no deep-link key.
                    case "WALLPAPER":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, WallpaperListActivity.class);
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Same two-argument purchase call as WALLPAPER.
                    case "STICKERS":
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                if (model.getProductCanOpen()) {
                                    Intent intent = new Intent(SearchProductsActivity.this, StickersListActivity.class);
                                    startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(SearchProductsActivity.this, model.getProductId());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    // Unlisted ids keep the null listener set earlier in this bind, so their rows
                    // ignore taps.
                    default:
                        break;
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Opens the flash cards screen with the detail's link as Url, a fixed English title, and its
     * nakshatra id; a launch error is logged.
     */
    private void openFlashCardsActivity(DashboardModel.DetailsModel.ItemModel.DetailModel item) {
        try {
            Intent intent = new Intent(this, FlashCardsActivity.class);
            intent.putExtra("Url", item.getLink());
            intent.putExtra("Title", "Flash Cards");
            intent.putExtra("NakshatraId", item.getNakshatraId());
            startActivity(intent);

        } catch (Exception e) {
            L.error(e);
        }
    }

    // Fetches the profile details and fills the nakshatra and chart lists.
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        /**
         * Response body kept between the two phases: doInBackground writes it off the main thread
         * and onPostExecute reads it on the main thread after the work ends.
         */
        private String dataregResponse = "";

        @Override
        protected void onPreExecute() {
        }

        /**
         * Posts the user token, the profile id and the device coordinates captured in onCreate. It
         * returns true only when the task was not cancelled and the reply is non-null and
         * non-empty; any exception is logged and reported as false.
         */
        @Override
        protected Boolean doInBackground(String... params) {
            boolean success = false;

            try {
                HashMap<String, String> postData = new HashMap<String, String>();
                PostHelper postHelper = new PostHelper();
                postData.put("UserToken", NativeUtils.getUserToken());
                postData.put("ProfileId", profileId);
                postData.put("DeviceLatitude", deviceLatitude);
                postData.put("DeviceLongitude", deviceLongitude);
                // The call runs on the background thread, so it must not touch views; parsing
                // waits for onPostExecute.
                dataregResponse = postHelper.performPostCall("https://api.astroservice.example/v5/public/profile/profiledetails", postData, SearchProductsActivity.this);

                // A cancelled task or an empty reply counts as failure, so onPostExecute parses
                // nothing.
                if (!isCancelled() && dataregResponse != null && dataregResponse.length() != 0) {
                    success = true;
                }
            } catch (Exception ex) {
                L.error(ex);
                success = false;
            }

            return success;
        }

        /**
         * Runs on the main thread, so writing the fields the click handlers read cannot race with
         * a tap. Any parse failure outside the inner try is logged, and the lists stay as far as
         * they were filled.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            try {
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject mainObject = new JSONObject(dataregResponse);
                        // Only a SuccessFlag exactly equal to Y is parsed; a missing flag throws,
                        // and the outer catch logs it.
                        if (mainObject.getString("SuccessFlag").equals("Y")) {
                            JSONArray itemArray = mainObject.getJSONObject("Details").getJSONArray("Items");
                            // Each scalar field is read from item 0 in order inside this separate
                            // try. A missing key stops the remaining assignments but not the list
                            // parsing below. For example, if HelpLink is absent, profileName is
                            // updated, the later fields stay empty, and the lists still fill.
                            try {
                                profileName = itemArray.getJSONObject(0).getString("ProfileName");
                                helpLink = itemArray.getJSONObject(0).getString("HelpLink");
                                paiMapUrl = itemArray.getJSONObject(0).getString("PaiMapUrl");
                                explainVideosLink = itemArray.getJSONObject(0).getString("ExplainVideosLink");
                                birthlat = itemArray.getJSONObject(0).getString("Latitude");
                                birthlon = itemArray.getJSONObject(0).getString("Longitude");
                                birthlocationOffset = itemArray.getJSONObject(0).getString("LocationOffset");
                                birthPlace = itemArray.getJSONObject(0).getString("Place");
                                dob = itemArray.getJSONObject(0).getString("DateOfBirth");
                                // Conversion from yyyy-MM-dd HH:mm:ss to MMM dd yyyy, hh:mm:ss a;
                                // dob keeps the unconverted text.
                                birthDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy, hh:mm:ss a", itemArray.getJSONObject(0).getString("DateOfBirth"));
                            } catch (Exception e) {
                                L.error(e);
                            }

                            // Keys and descriptions are appended at the same index, keeping the
                            // two nakshatra lists parallel.
                            JSONArray nakdropdown = itemArray.getJSONObject(0).getJSONArray("NakshatraDropDesc");
                            for (int i = 0; i < nakdropdown.length(); i++) {
                                naklist.add(nakdropdown.getJSONObject(i).getString("Key"));
                                naklistdes.add(nakdropdown.getJSONObject(i).getString("Description"));
                            }

                            // Same parallel fill for chartTypes and its descriptions from
                            // ChartSection.
                            JSONArray chartSection = itemArray.getJSONObject(0).getJSONArray("ChartSection");
                            for (int i = 0; i < chartSection.length(); i++) {
                                chartTypes.add(chartSection.getJSONObject(i).getString("Key"));
                                chartTypesDescriptions.add(chartSection.getJSONObject(i).getString("Description"));
                            }

                            JSONArray chartSectionlist = itemArray.getJSONObject(0).getJSONArray("ChartDropSectionAlone");
                            // Only this list is cleared before filling; chartlistalone and its
                            // descriptions are appended to.
                            chartlistAdditionalalone.clear();
                            for (int i = 0; i < chartSectionlist.length(); i++) {
                                chartlistalone.add(chartSectionlist.getJSONObject(i).getString("Key"));
                                chartlistdescalone.add(chartSectionlist.getJSONObject(i).getString("Description"));
                                // A flag equal to Y ignoring case also puts the key into the
                                // additional list. For entries D1 with flag Y and D9 with flag N,
                                // chartlistalone becomes D1, D9 and chartlistAdditionalalone
                                // becomes D1.
                                if (chartSectionlist.getJSONObject(i).getString("AdditionalChartFlag").equalsIgnoreCase("Y")) {
                                    chartlistAdditionalalone.add(chartSectionlist.getJSONObject(i).getString("Key"));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Logs a malformed reply, a missing array or a wrong type; whatever was already
                // filled stays in the fields and lists.
                L.error(e);
            }
        }
    }
}
