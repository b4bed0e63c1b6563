/*
 * Shows a paged list of planetary transits with their nakshatra and yogatara, fetched from the
 * server for one location, with an optional filter by planet. onCreate reads location and start
 * date from intent extras, falling back to the stored profile values, then wires a planet-picker
 * popup and a load-more button and makes the first request. Each getData call sends the current
 * cursor in DateTime and the selected Planet, appends one row per returned item to linearLayout,
 * and stores the server's next cursor for the next page. A fresh query (picking a planet, or the
 * first load) resets the cursor to DashBoardDateTime and clears the rows; load-more keeps both.
 * Rows open either a transit chart for that moment or the nakshatra details.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.YogataraTransitsModel;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YogataraTransitsActivity extends BaseActivity {

    /**
     * Paging cursor sent with each request; replaced by the server's pagination value after every
     * successful response, and reset to DashBoardDateTime on a fresh query. While it is empty,
     * load-more does nothing.
     */
    private String DateTime = "";
    /**
     * Starting date for a fresh query: the "date" extra if given, otherwise today as yyyy-MM-dd.
     * It stays empty when the activity has no intent.
     */
    private String DashBoardDateTime = "";
    /**
     * Pattern for the row's date column; the time column uses a separate pattern chosen per row
     * from the user's time-format preference.
     */
    private String targetDateFormat = "dd MMM yyyy";
    private String latitude;
    private String longitude;
    private String locationOffset;
    private String locationName;
    /**
     * bt is the selector button showing the current filter; the others are entries inside the
     * popup, and the one matching Planet carries the highlight color.
     */
    private AppCompatTextView bt, moon, sun, venus, mars, jup, saturn, mercury, ascendant, rahu, ketu;
    private LinearLayoutCompat linearLayout;
    private View morePopup_view;
    private PopupBelowAnchorWithWrap_Ht my_popup;
    /**
     * Planet is the filter value sent to the server, with "" meaning every planet; ShowPlanet is
     * the localized label shown on bt for a specific planet.
     */
    private String Planet, ShowPlanet;
    /**
     * True only when the activity was started by an ACTION_VIEW intent carrying data; it gates the
     * purchase check on start and the back navigation.
     */
    private boolean isOpenedFromPush = false;
    private LinearLayoutCompat parentLay, layArticles;
    private RecyclerView recyclerArticles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        try {
            // A failure to apply the language setting is printed and ignored, so the screen still
            // builds.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_yogatara_transits);
        parentLay = findViewById(R.id.parentLay);
        // parentLay receives the base class's edge-to-edge handling.
        edgeToEdgeSupport(parentLay);
        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        // The articles list is laid out vertically with nested scrolling turned off; its adapter
        // is attached later, only when a response contains articles.
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);
        // The view events are sent only when Pricing reports this add-on as available.
        if (Pricing.getYogataraTransits()) {
            NativeUtils.eventnew("yogatara", false, true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "yogatara_view");
        }
        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_yogatara_transits(), "yogataratransit");
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.tv_header_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.tv_header_nakshatra)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.tv_load_more)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.tv_header_datetime)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_date_time());
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.tv_header_yogatara)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_yogatara());
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.tv_laber_for)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_new_for());
        Intent intent = getIntent();
        // ACTION_VIEW alone is not enough: the intent must also carry data for the screen to count
        // as opened from a push.
        if (intent != null && intent.getData() != null) {
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
            }
        }
        // Location defaults come from the stored profile; each intent extra below overrides just
        // its own field, so a caller can pass any subset.
        latitude = getZLatitude();
        longitude = getZLongitude();
        locationOffset = getZLocationOffset();
        locationName = getZLocationName();
        if (intent != null) {
            if (intent.hasExtra("lat")) {
                latitude = intent.getStringExtra("lat");
            }
            if (intent.hasExtra("lon")) {
                longitude = intent.getStringExtra("lon");
            }
            if (intent.hasExtra("placename")) {
                locationName = intent.getStringExtra("placename");
            }
            if (intent.hasExtra("locationOffset")) {
                locationOffset = intent.getStringExtra("locationOffset");
            }

            if (intent.hasExtra("date")) {
                DashBoardDateTime = intent.getStringExtra("date");
            } else {
                // Without a "date" extra the query starts from the current day, formatted
                // yyyy-MM-dd.
                DashBoardDateTime = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
            }
        }
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.tv_header_nakshatra)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
        bt = findViewById(R.id.bt);

        linearLayout = findViewById(R.id.layout_items);
        // Load-more requests the next page with the cursor from the previous response, so the new
        // rows append below the current ones instead of replacing them.
        findViewById(R.id.tvLoadMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty cursor means no response has set one yet, so the click is ignored.
                if (!DateTime.equals(""))
                    getData(true);
            }
        });

        // The popup content is inflated once, and the planet fields point into it; each tap on bt
        // wraps this same view in a new popup, so selection colors persist between openings.
        morePopup_view = View.inflate(YogataraTransitsActivity.this, R.layout.nadi_planets_popup, null);

        moon = ((AppCompatTextView) morePopup_view.findViewById(R.id.moon));
        sun = ((AppCompatTextView) morePopup_view.findViewById(R.id.sun));
        venus = ((AppCompatTextView) morePopup_view.findViewById(R.id.venus));
        mars = ((AppCompatTextView) morePopup_view.findViewById(R.id.mars));
        jup = ((AppCompatTextView) morePopup_view.findViewById(R.id.jup));
        saturn = ((AppCompatTextView) morePopup_view.findViewById(R.id.saturn));
        mercury = ((AppCompatTextView) morePopup_view.findViewById(R.id.mercury));
        ascendant = ((AppCompatTextView) morePopup_view.findViewById(R.id.ascendant));
        rahu = ((AppCompatTextView) morePopup_view.findViewById(R.id.rahu));
        ketu = ((AppCompatTextView) morePopup_view.findViewById(R.id.ketu));
        // The ascendant entry acts as the "all planets" choice: it is relabelled here and its
        // handler sets Planet to "".
        ascendant.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_planets());

        // Initial state is "all planets": Planet is empty and only the ascendant entry has the
        // selected color, matching what getData puts on bt.
        Planet = "";
        mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
        rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));

        // Each tap builds a new popup object; the planet handlers dismiss whichever one was last
        // assigned to my_popup.
        findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                my_popup = new PopupBelowAnchorWithWrap_Ht(v);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });

        // Every planet handler follows the same pattern: tapping the already-selected entry does
        // nothing, not even closing the popup; otherwise it stores the server value and localized
        // label, highlights only its own entry, closes the popup and reloads from the first page.
        moon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("Moon")) {
                    Planet = "Moon";
                    ShowPlanet = getString(R.string.str_planet_moon);
                    moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));

                    my_popup.dismiss();
                    // false makes getData reset the cursor to DashBoardDateTime and clear the
                    // existing rows before fetching for the new filter.
                    getData(false);
                }

            }
        });

        // Same pattern as the Moon handler, with "Sun" as the filter value.
        sun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("Sun")) {
                    Planet = "Sun";
                    ShowPlanet = getString(R.string.str_planet_sun);
                    sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));

                    my_popup.dismiss();
                    getData(false);
                }

            }
        });

        // Same pattern, with "Venus" as the filter value.
        venus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!Planet.equals("Venus")) {
                    Planet = "Venus";
                    ShowPlanet = getString(R.string.str_planet_venus);
                    venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    getData(false);
                }

            }
        });

        // Same pattern, with "Mars" as the filter value.
        mars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!Planet.equals("Mars")) {
                    Planet = "Mars";
                    ShowPlanet = getString(R.string.str_planet_mars);
                    mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    getData(false);
                }

            }
        });

        // Same pattern, with "Jupiter" as the filter value; the comparison is against the full
        // name even though the field is jup.
        jup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!Planet.equals("Jupiter")) {
                    Planet = "Jupiter";
                    ShowPlanet = getString(R.string.str_planet_jupiter);
                    jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    getData(false);
                }

            }
        });

        // Same pattern, with "Saturn" as the filter value.
        saturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!Planet.equals("Saturn")) {
                    Planet = "Saturn";
                    ShowPlanet = getString(R.string.str_planet_saturn);
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    getData(false);
                }

            }
        });

        // Same pattern, with "Mercury" as the filter value.
        mercury.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!Planet.equals("Mercury")) {
                    Planet = "Mercury";
                    ShowPlanet = getString(R.string.str_planet_mercury);
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    getData(false);
                }

            }
        });

        // Selecting this entry clears the filter back to "" (all planets); the ShowPlanet value
        // set here is not displayed, because getData shows the all-planets label whenever Planet
        // is empty.
        ascendant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("")) {
                    Planet = "";
                    ShowPlanet = getString(R.string.str_planet_ascendant);
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    getData(false);
                }

            }
        });

        // Same pattern, with "Rahu" as the filter value.
        rahu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("Rahu")) {
                    Planet = "Rahu";
                    ShowPlanet = getString(R.string.str_planet_rahu);
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    getData(false);
                }

            }
        });

        // Same pattern, with "Ketu" as the filter value.
        ketu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!Planet.equals("Ketu")) {
                    Planet = "Ketu";
                    ShowPlanet = getString(R.string.str_planet_ketu);
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    my_popup.dismiss();
                    getData(false);
                }

            }
        });

        // When opened from a push, purchases are refreshed before anything loads, so access is
        // decided on current purchase data instead of whatever Pricing held at launch.
        if (isOpenedFromPush) {
            new GetPurchasedItems(this, new GetPurchasedItems.CallBack() {
                @Override
                public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens, ArrayList<String> purchasedSubSKUs, ArrayList<String> purchasedSubTokens) {
                    // With access the first page loads; without it the in-app purchase screen is
                    // opened with the product and destination extras shown, and this list stays
                    // empty.
                    if (Pricing.getYogataraTransits()) {
                        getData(false);
                    } else {
                        Intent intent1 = new Intent(YogataraTransitsActivity.this, NewInAppPopUp.class);
                        intent1.putExtra("productId", "1204");
                        intent1.putExtra("Goto", "1204");
                        intent1.putExtra("IsFromPush", true);
                        startActivity(intent1);
                    }
                }
            });
        } else {
            getData(false);
        }
    }

    /**
     * Fetches one page of transits for the current filter and location. isPagination true keeps
     * the cursor and existing rows (load-more); false restarts from DashBoardDateTime on an empty
     * list. With no connection it only shows a toast.
     */
    private void getData(boolean isPagination) {
        if (NativeUtils.isDeveiceConnected()) {
            NativeUtils.eventnew("yogatara_transits_data", true, true);
            // The button label is refreshed on every fetch, so it always reflects the filter
            // actually being requested.
            if (Planet.equals(""))
                bt.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_planets());
            else
                bt.setText(ShowPlanet);
            if (!isPagination) {
                DateTime = DashBoardDateTime;
                // Rows are cleared before the request is sent, so if the call fails or returns a
                // non-"Y" flag the list stays empty rather than showing the previous filter's
                // results.
                linearLayout.removeAllViews();
            }
            ProgressHUD.show(this);
            // Request parameters: the cursor, the planet filter ("" for all), the location fields
            // gathered in onCreate, and a fixed "Y".
            GetRetrofit.getServiceWithoutLocation().callYogataraTransits(DateTime, Planet, latitude, longitude, locationOffset, "Y").enqueue(new Callback<BaseModel<YogataraTransitsModel>>() {
                @Override
                public void onResponse(Call<BaseModel<YogataraTransitsModel>> call, Response<BaseModel<YogataraTransitsModel>> response) {

                    // The progress indicator is dismissed before parsing, so an exception while
                    // building rows cannot leave it on screen.
                    ProgressHUD.dismissHUD();
                    try {
                        if (response.isSuccessful()) {
                            BaseModel model = response.body();
                            if (model != null) {
                                // Rows are added and the cursor advanced only when the success
                                // flag is "Y"; any other flag or an empty body leaves the list and
                                // cursor unchanged.
                                if (model.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    // The server's pagination value becomes the next cursor, which
                                    // the load-more click sends back.
                                    DateTime = ((YogataraTransitsModel) model.getDetails()).getPaginationDateTime();
                                    for (int i = 0; i < ((YogataraTransitsModel) model.getDetails()).getItems().size(); i++) {
                                        View view = View.inflate(YogataraTransitsActivity.this, R.layout.item_yagatara_transits, null);
                                        final YogataraTransitsModel.Item item = ((YogataraTransitsModel) model.getDetails()).getItems().get(i);

                                        // Alternating shading by index within this page: i=0
                                        // shaded, i=1 transparent, i=2 shaded. The index restarts
                                        // at 0 for every page, so each appended page begins with a
                                        // shaded row.
                                        if (i % 2 == 0) {
                                            view.setBackgroundColor(UtilsKt.getAttributeColor(YogataraTransitsActivity.this, R.attr.appBackgroundColor_10));
                                        } else {
                                            view.setBackgroundColor(Color.TRANSPARENT);
                                        }
                                        AppCompatTextView viewChart = view.findViewById(R.id.viewChart);

                                        // The underline flag is OR'ed onto the existing paint
                                        // flags so other flags on the text view are kept.
                                        viewChart.setPaintFlags(viewChart.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                        viewChart.setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_viewChart(), HtmlCompat.FROM_HTML_MODE_LEGACY));

                                        // Each row gets its own listener that captures that item's
                                        // date-time and planet for the chart screen.
                                        viewChart.setOnClickListener(new ViewChartClick(item.getDateTime(), item.getPlanet()));

                                        ((androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.planet)).setText(item.getPlanet());
                                        androidx.appcompat.widget.AppCompatTextView nattv = view.findViewById(R.id.nakshatra);
                                        // The nakshatra name is wrapped in <u> tags so it shows
                                        // underlined as a tappable link.
                                        nattv.setText(Html.fromHtml("<u>" + item.getNakshatra() + "</u>"));
                                        nattv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                try {
                                                    // Any failure while opening the details is logged
                                                    // instead of crashing the list.
                                                    openNakshatraDetails(item.getNakshatraId());
                                                } catch (Exception e) {
                                                    L.error(e);
                                                }
                                            }
                                        });
                                        ((androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.displayDegree)).setText(item.getDisplayDegree());
                                        ((androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.yogatara)).setText(item.getYogaTara());
                                        ((androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.yagataraDegree)).setText(item.getYogaTaraDegree());

                                        String timeFormat;
                                        // Server times are "yyyy-MM-dd HH:mm:ss"; with the 12_HOUR
                                        // preference a time of 14:05:00 shows as "02:05 PM",
                                        // otherwise as "14:05". Every other preference value falls
                                        // into the 24-hour branch.
                                        if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")) {
                                            timeFormat = "hh:mm a";
                                        } else {
                                            timeFormat = "HH:mm";
                                        }
                                        ((androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.date)).setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat, item.getDateTime()));
                                        ((androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.time)).setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", timeFormat, item.getDateTime()));
                                        // A divider is added before every row, including the
                                        // first, so each page starts with a divider line.
                                        View viewDividerLine = View.inflate(YogataraTransitsActivity.this, R.layout.item_divider_line, null);
                                        linearLayout.addView(viewDividerLine);
                                        linearLayout.addView(view);
                                    }
                                    try {
                                        // Articles come in as a list and are converted to a
                                        // JSONArray for the common adapter; a non-empty array
                                        // shows the section, an empty one hides it. Each response
                                        // replaces the adapter, so after a load-more the section
                                        // shows that page's articles.
                                        JSONArray articlesArray = UtilsKt.convertListToJsonArray(((YogataraTransitsModel) model.getDetails()).getModuleArticles());
                                        if (articlesArray.length() > 0) {
                                            layArticles.setVisibility(View.VISIBLE);
                                            recyclerArticles.setAdapter(new ArticlesListCommonAdapater(YogataraTransitsActivity.this, articlesArray, ""));
                                        } else {
                                            layArticles.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        // Article errors are caught separately so they cannot undo
                                        // the rows already added for this page.
                                        L.error(e);
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Any exception while handling the response is logged; rows added before
                        // it remain on screen.
                        L.error(ex);
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<YogataraTransitsModel>> call, Throwable t) {
                    // Network failures dismiss the progress indicator and are only logged, with no
                    // message shown to the user.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });

        } else {
            // Offline: the cursor, filter label and rows are left unchanged and only a toast is
            // shown.
            L.t(R.string.str_make_sure_device);
        }
    }

    @Override
    public void onBackPressed() {

        // A push-opened screen has no app screens beneath it, so back starts the dashboard as a
        // new task, clearing existing ones.
        if (isOpenedFromPush) {
            Intent intent = new Intent(YogataraTransitsActivity.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (getIntent().hasExtra("Goto")) {
            // A "Goto" extra of "Home" (case-insensitive) also returns to a freshly started
            // dashboard; any other value falls through to the normal back behavior.
            if (getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                Intent intent = new Intent(YogataraTransitsActivity.this, DashBoard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        }
        // The default back handling runs in every branch, after any dashboard launch.
        super.onBackPressed();
    }

    /**
     * Click handler for a row's chart link; it holds that row's moment and planet, while the
     * location fields are read from the activity at click time.
     */
    private class ViewChartClick implements View.OnClickListener {

        private String dateTime, planet;

        ViewChartClick(String dateTime, String planet) {
            this.dateTime = dateTime;
            this.planet = planet;
        }

        @Override
        public void onClick(View v) {
            // The chart screen gets the row's date-time under "formatedDate", its planet, and the
            // same lat, lon, place name and offset used for the list query, so the chart matches
            // the row.
            Intent intent = new Intent(YogataraTransitsActivity.this, CurrentTransitChart.class);
            intent.putExtra("formatedDate", dateTime);
            intent.putExtra("planet", planet);
            intent.putExtra("lat", latitude);
            intent.putExtra("lon", longitude);
            intent.putExtra("placename", locationName);
            intent.putExtra("locationOffset", locationOffset);
            startActivity(intent);
        }
    }
}
