/*
 * Shows a paged list of planets that are currently in vargottama, and of upcoming vargottama
 * periods, for one location, using data fetched from the server. onCreate works out the location
 * and the start date, builds the planet filter popup, and triggers the first load. Each filter tap
 * stores a planet key in Planet and calls getData(false), which resets the paging cursor to the
 * start date and clears the list. The load-more control calls getData(true), which appends rows
 * from the cursor the server returned last. Tapping a row opens the transit chart for that row's
 * date and planet.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.UpcomingVargottamaDatesModel;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VargothamaActivity extends BaseActivity {
    /**
     * Replaced by a new wrapper on every tap of bt. The filter handlers dismiss whichever popup
     * was opened last, and they can only be tapped while that popup is showing.
     */
    private PopupBelowAnchorWithWrap_Ht my_popup;
    /**
     * Paging cursor sent with each request. getData(false) sets it to DashBoardDateTime, and each
     * successful response replaces it with the server's pagination value, so load-more continues
     * from where the last page ended.
     */
    private String DateTime = "";
    private View morePopup_view;
    /**
     * Start date in yyyy-MM-dd form. It comes from the "date" extra, or from today's date when
     * that extra is absent, and every first-page load starts from it.
     */
    private String DashBoardDateTime = "";
    /**
     * Planet is the filter key sent to the server, and the empty string means all planets.
     * PlanetDisplay is the localized label put on bt. It stays null until a filter is tapped, but
     * getData reads it only when Planet is not empty.
     */
    private String Planet, PlanetDisplay;

    /**
     * Date part of the row date pattern. The hour pattern is appended after a comma, for example
     * "dd MMM yyyy, hh:mm a".
     */
    String targetDateFormat = "dd MMM yyyy";

    /**
     * True when the launch intent is ACTION_VIEW and carries data. It makes onCreate refresh
     * purchases before loading, and it makes back navigation return to DashBoard.
     */
    private boolean isOpenedFromPush = false;
    /**
     * Location strings sent with each request and passed on to the chart screen. They start from
     * the base class defaults and can be overridden by intent extras.
     */
    private String latitude, longitude, locationOffset, locationName;

    private LinearLayoutCompat linearLayout, lay_data, parentLay;
    private AppCompatTextView bt, tv_no_data, moon, sun, venus, mars, jup, saturn, mercury, ascendant, rahu, ketu;

    /**
     * Chosen once in onCreate from the time format preference, so a preference change takes effect
     * only after the screen is recreated.
     */
    String hourFormat = "";




    /**
     * Builds the screen in this order: locale, layout, location and date, filter popup, then the
     * first load. Every filter handler reads the fields set earlier, so they must be assigned
     * before any load can start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to apply the language is only printed, and screen setup goes on with
            // whatever locale is active.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_vargothama);
        parentLay = findViewById(R.id.parentLay);
        edgeToEdgeSupport(parentLay);
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_vargottama(),"vargottamaplanet");

        // The purchase analytics events are sent only when the vargottama add-on is already
        // unlocked at creation time.
        if (Pricing.getVargottama()){
            NativeUtils.eventnew("vargottama",Pricing.getVargottama(),true);
            UtilsKt.CIOPurchaseEvent("","",false,false,true,true,"vargottama_upcomingdates_view");
        }
        // Only the exact value "12_HOUR" selects the 12-hour pattern with an AM/PM marker. Any
        // other stored value falls back to the 24-hour pattern.
        if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")){
            hourFormat = "hh:mm a";
        } else {
            hourFormat = "HH:mm";
        }
        Intent intent = getIntent();
        // All three checks are needed because getAction and getData may each be null. A VIEW
        // action without data does not count as a push launch.
        if (intent != null && intent.getData() != null && intent.getAction() != null) {
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
            }
        }

        // Base class defaults are read first, so that any extra present below overrides just that
        // one value and keeps the others.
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
            // Without a "date" extra the list starts from today, formatted the same way as the
            // extra, for example four-digit year, two-digit month and day joined by hyphens.
            if (intent.hasExtra("date")){
                DashBoardDateTime = intent.getStringExtra("date");
            }else{
                DashBoardDateTime = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
            }
        }


        bt = findViewById(R.id.bt);
        AppCompatTextView tv_load_more = findViewById(R.id.tv_load_more);
        tv_load_more.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());
        AppCompatTextView tv_laber_for = findViewById(R.id.tv_laber_for);
        tv_laber_for.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_new_for());

        linearLayout = findViewById(R.id.layout_items);
        lay_data = findViewById(R.id.lay_data);
        tv_no_data = findViewById(R.id.tv_no_data);
        // Load-more does nothing until DateTime is non-empty. That happens only after
        // getData(false) has set it to the start date, so an early tap cannot request a page
        // without a cursor.
        findViewById(R.id.tvLoadMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DateTime.equals("")) {
                    getData(true);
                }
            }
        });
        // The popup content is inflated once and reused each time the popup opens. Its ten labels
        // keep their highlight colors between openings, so they always show the current filter.
        morePopup_view = View.inflate(VargothamaActivity.this, R.layout.nadi_planets_popup, null);
        moon = morePopup_view.findViewById(R.id.moon);
        sun = morePopup_view.findViewById(R.id.sun);
        venus = morePopup_view.findViewById(R.id.venus);
        mars = morePopup_view.findViewById(R.id.mars);
        jup = morePopup_view.findViewById(R.id.jup);
        saturn = morePopup_view.findViewById(R.id.saturn);
        mercury = morePopup_view.findViewById(R.id.mercury);
        ascendant = morePopup_view.findViewById(R.id.ascendant);
        rahu = morePopup_view.findViewById(R.id.rahu);
        ketu = morePopup_view.findViewById(R.id.ketu);


        // Initial filter state: the ascendant label, shown as "all planets", is highlighted and
        // Planet is empty. This matches the first load, which requests all planets.
        ascendant.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_planets());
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

        // A new popup wrapper anchored below the tapped button is created on each tap. The shared
        // content view is attached to it every time.
        findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                my_popup = new PopupBelowAnchorWithWrap_Ht(view);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });


        // Each filter handler follows this pattern. A tap on the filter already selected is
        // ignored, so there is no reload. Otherwise it stores the server key and its localized
        // label, highlights only its own label, dismisses the popup and reloads from the start
        // date.
        moon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key "Moon" must match the server's planet names and the cases in setImage.
                if (!Planet.equals("Moon")) {
                    Planet = "Moon";
                    PlanetDisplay = getString(R.string.str_planet_moon);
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
                    getData(false);
                }


            }
        });


        sun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern with the key "Sun".
                if (!Planet.equals("Sun")) {
                    Planet = "Sun";
                    PlanetDisplay = getString(R.string.str_planet_sun);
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


        venus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern with the key "Venus".
                if (!Planet.equals("Venus")) {
                    Planet = "Venus";
                    PlanetDisplay = getString(R.string.str_planet_venus);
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


        mars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern with the key "Mars".
                if (!Planet.equals("Mars")) {
                    Planet = "Mars";
                    PlanetDisplay = getString(R.string.str_planet_mars);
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


        jup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key is the full name "Jupiter", even though the view field is named jup,
                // because setImage and the server match on the full name.
                if (!Planet.equals("Jupiter")) {
                    Planet = "Jupiter";
                    PlanetDisplay = getString(R.string.str_planet_jupiter);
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


        saturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern with the key "Saturn".
                if (!Planet.equals("Saturn")) {
                    Planet = "Saturn";
                    PlanetDisplay = getString(R.string.str_planet_saturn);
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


        mercury.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern with the key "Mercury".
                if (!Planet.equals("Mercury")) {
                    Planet = "Mercury";
                    PlanetDisplay = getString(R.string.str_planet_mercury);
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


        // The ascendant label doubles as the "all planets" option. Choosing it clears Planet to
        // the empty string, which getData treats as no planet filter.
        ascendant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored when no planet filter is set, which includes the initial state, so
                // tapping it first does not reload.
                if (!Planet.equals("")) {
                    Planet = "";
                    PlanetDisplay = getString(R.string.str_all_planets);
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


        rahu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern with the key "Rahu".
                if (!Planet.equals("Rahu")) {
                    Planet = "Rahu";
                    PlanetDisplay = getString(R.string.str_planet_rahu);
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

        ketu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern with the key "Ketu".
                if (!Planet.equals("Ketu")) {
                    Planet = "Ketu";
                    PlanetDisplay = getString(R.string.str_planet_ketu);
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



        // For a push launch, purchases are refreshed first so the unlock check sees current data.
        // If the add-on is still locked, the purchase popup opens with product and target "1208",
        // and this screen stays open with no load started.
        if (isOpenedFromPush) {
            new GetPurchasedItems(VargothamaActivity.this, new GetPurchasedItems.CallBack() {
                @Override
                public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens, ArrayList<String> purchasedSubSKUs, ArrayList<String> purchasedSubTokens) {
                    if (Pricing.getVargottama()){
                        getData(false);
                    }else{
                        Intent intent1 = new Intent(VargothamaActivity.this, NewInAppPopUp.class);
                        intent1.putExtra("productId", "1208");
                        intent1.putExtra("Goto", "1208");
                        intent1.putExtra("IsFromPush", true);
                        startActivity(intent1);
                    }
                }
            });
        } else {
            // A normal launch loads the first page straight away, without a purchase check.
            getData(false);
        }
    }

    /**
     * Requests one page of vargottama dates for the current filter and location, then renders it.
     * With isNextPage false, it restarts from DashBoardDateTime on an empty list. With true, it
     * appends using the cursor from the previous response. Current items are added before upcoming
     * items in each response.
     */
    private void getData(boolean isNextPage) {

        // When offline, only a toast is shown. The list, the cursor and the button label keep
        // their previous state.
        if (NativeUtils.isDeveiceConnected()) {
            // The button label is refreshed before the request, so it shows the selected filter
            // even if the request fails.
            if (Planet.equals("")){
                bt.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_planets());
            }else {
                bt.setText(PlanetDisplay);
            }


            // Resetting the cursor and clearing the rows must happen together. Otherwise a filter
            // change would append the new planet's rows under the old ones, or start from an old
            // cursor.
            if (!isNextPage) {
                DateTime = DashBoardDateTime;
                linearLayout.removeAllViews();
            }
            // The progress indicator is dismissed in both onResponse and onFailure, so each
            // request path closes it exactly once.
            ProgressHUD.show(VargothamaActivity.this);
            // The cursor, the planet key (empty for all) and the location strings are sent as they
            // stand. The final "Y" is a fixed argument of this call.
            GetRetrofit.getServiceWithoutLocation().callVargothamaDates(DateTime,Planet,latitude,longitude,locationOffset,"Y").enqueue(new Callback<BaseModel<UpcomingVargottamaDatesModel>>() {
                @Override
                public void onResponse(Call<BaseModel<UpcomingVargottamaDatesModel>> call, Response<BaseModel<UpcomingVargottamaDatesModel>> response) {
                    ProgressHUD.dismissHUD();
                    try {
                        if (response.isSuccessful()) {
                            BaseModel<UpcomingVargottamaDatesModel> model = response.body();
                            // A null body, or a success flag other than "Y" in any letter case,
                            // leaves the screen unchanged apart from the dismissed progress
                            // indicator.
                            if (model != null && model.getSuccessFlag().equalsIgnoreCase("Y")) {
                                // The cursor is stored before rendering, so the next load-more
                                // continues from this response even if rendering later throws.
                                DateTime = model.getDetails().getPaginationDateTime();

                                // The data layout is shown when either list has items. Otherwise
                                // the empty message is shown instead.
                                if (model.getDetails().getItems().size() > 0 || model.getDetails().getCurrentItems().size() > 0) {

                                    tv_no_data.setVisibility(View.GONE);
                                    lay_data.setVisibility(View.VISIBLE);

                                    // Current vargottama items come first and use the same row
                                    // layout as the upcoming items. Each row gets its own click
                                    // listener holding that item's date and planet.
                                    for (int i = 0; i < model.getDetails().getCurrentItems().size(); i++) {
                                        View view = View.inflate(VargothamaActivity.this, R.layout.item_retrograde_planet_details, null);
                                        UpcomingVargottamaDatesModel.Item item = model.getDetails().getCurrentItems().get(i);

                                        view.setOnClickListener(new ViewChartClick(item.getDateTime(), item.getPlanet()));
                                        AppCompatTextView tvSectionTitle = view.findViewById(R.id.tvSectionTitle);
                                        AppCompatImageView imagePlanet = view.findViewById(R.id.imagePlanet);
                                        AppCompatTextView tvPlanet = view.findViewById(R.id.tvPlanet);
                                        AppCompatTextView tvLifeTimeText = view.findViewById(R.id.tvLifeTimeText);
                                        AppCompatTextView tvDates = view.findViewById(R.id.tvDates);
                                        AppCompatTextView tvNakshatra = view.findViewById(R.id.tvNakshatra);
                                        AppCompatTextView tvPada = view.findViewById(R.id.tvPada);

                                        tvSectionTitle.setVisibility(View.GONE);
                                        // The "current" heading appears only on the first current
                                        // row of a first page. Rows appended by load-more get no
                                        // headings, so they read as a continuation of the list.
                                        if (i == 0 && !isNextPage) {
                                            tvSectionTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_current_vargottama_plaents());
                                            tvSectionTitle.setVisibility(View.VISIBLE);
                                        }
                                        setImage(imagePlanet, item.getPlanet());
                                        tvPlanet.setText(item.getPlanetDisplay());
                                        tvLifeTimeText.setText(item.getCycleLength());
                                        System.out.println(":// timeformat "+ UtilsKt.getPrefs().getSelectedTimeFormat());
                                        // Both start and end are parsed from "yyyy-MM-dd
                                        // HH:mm:ss". They are shown as date, comma and time joined
                                        // by " - ", for example "dd MMM yyyy, HH:mm - dd MMM yyyy,
                                        // HH:mm" in 24-hour mode.
                                        tvDates.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat+", " +hourFormat, item.getDateTime())
                                                + " - " + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat+", " +hourFormat,item.getEndTime()));

                                        // The nakshatra label is filled and made tappable by a
                                        // shared helper that receives the nakshatra id and name.
                                        UtilsKt.setNakshatraClick(VargothamaActivity.this, tvNakshatra, item.getNakshatraId(), item.getNakshatra(), "");
                                        tvPada.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada() + " " + item.getNakshatraPada());

                                        linearLayout.addView(view);

                                    }


                                    // Upcoming items follow the current ones. Their first row on a
                                    // first page carries the "upcoming" heading.
                                    for (int i = 0; i < model.getDetails().getItems().size(); i++) {
                                        View view = View.inflate(VargothamaActivity.this, R.layout.item_retrograde_planet_details, null);
                                        UpcomingVargottamaDatesModel.Item item = model.getDetails().getItems().get(i);

                                        view.setOnClickListener(new ViewChartClick(item.getDateTime(), item.getPlanet()));
                                        AppCompatTextView tvSectionTitle = view.findViewById(R.id.tvSectionTitle);
                                        AppCompatImageView imagePlanet = view.findViewById(R.id.imagePlanet);
                                        AppCompatTextView tvPlanet = view.findViewById(R.id.tvPlanet);
                                        AppCompatTextView tvLifeTimeText = view.findViewById(R.id.tvLifeTimeText);
                                        AppCompatTextView tvDates = view.findViewById(R.id.tvDates);
                                        AppCompatTextView tvNakshatra = view.findViewById(R.id.tvNakshatra);
                                        AppCompatTextView tvPada = view.findViewById(R.id.tvPada);

                                        tvSectionTitle.setVisibility(View.GONE);
                                        // The heading test checks only the index within upcoming
                                        // items. So when both lists have items, the first page
                                        // shows two headings, one above each group.
                                        if (i == 0 && !isNextPage) {
                                            tvSectionTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_up_coming());
                                            tvSectionTitle.setVisibility(View.VISIBLE);
                                        }
                                        setImage(imagePlanet, item.getPlanet());
                                        tvPlanet.setText(item.getPlanetDisplay());
                                        tvLifeTimeText.setText(item.getCycleLength());
                                        tvDates.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat+", " +hourFormat,item.getDateTime())
                                                + " - " + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat+", " +hourFormat,item.getEndTime()));

                                        UtilsKt.setNakshatraClick(VargothamaActivity.this, tvNakshatra, item.getNakshatraId(), item.getNakshatra(), "");
                                        tvPada.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada() + " " + item.getNakshatraPada());

                                        linearLayout.addView(view);

                                    }
                                } else {
                                    // This branch also runs on a load-more page that returns no
                                    // items. The data layout, with the rows already loaded, is
                                    // then hidden behind the empty message.
                                    tv_no_data.setVisibility(View.VISIBLE);
                                    // The server's empty message is preferred. The fixed English
                                    // text is used only when that message is empty.
                                    if (model.getDetails().getEmptyMessage().length()>0){
                                        tv_no_data.setText(model.getDetails().getEmptyMessage());
                                    }else {
                                        tv_no_data.setText("No Data Found");
                                    }

                                    lay_data.setVisibility(View.GONE);
                                }
                            }
                        }

                    } catch (Exception e) {
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<UpcomingVargottamaDatesModel>> call, Throwable t) {
                    // On network failure only the progress indicator is closed and the error is
                    // logged. The list and the cursor are left as they were.
                    ProgressHUD.dismissHUD();
                    L.error(t);

                }
            });

        } else {
            // Offline feedback comes from a string resource, so it follows the app's language.
            L.t(R.string.str_make_sure_device);

        }


    }

    /**
     * Click listener that keeps one row's start date and planet key. It reads the location fields
     * of the activity at click time rather than when the row was built.
     */
    private class ViewChartClick implements View.OnClickListener{
        private String dateTime;
        private String planet;

        /**
         * dateTime is the item's raw start time string, and planet is the server planet key, not
         * the localized display name.
         */
        ViewChartClick(String dateTime, String planet) {
            this.dateTime = dateTime;
            this.planet = planet;
        }

        /**
         * Opens the transit chart with the row's date and planet and the same four location values
         * this screen used. The extra names match the ones onCreate reads, so the chart gets the
         * same location.
         */
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(VargothamaActivity.this, CurrentTransitChart.class);
            intent.putExtra("formatedDate",dateTime);
            intent.putExtra("planet",planet);
            intent.putExtra("lat", latitude);
            intent.putExtra("lon", longitude);
            intent.putExtra("placename", locationName);
            intent.putExtra("locationOffset", locationOffset);
            startActivity(intent);
        }
    }

    /**
     * Maps a server planet key to its icon by exact, case-sensitive match. Any other key clears
     * the image, so a recycled or unexpected value never shows a wrong icon.
     */
    private void setImage(AppCompatImageView imagePlanet, String planet) {
        switch (planet) {
            case "Moon":
                imagePlanet.setImageResource(R.drawable.ic_retrograde_moon);
                break;
            case "Sun":
                imagePlanet.setImageResource(R.drawable.ic_retrograde_sun);
                break;
            case "Venus":
                imagePlanet.setImageResource(R.drawable.ic_retrograde_venus);
                break;
            case "Mars":
                imagePlanet.setImageResource(R.drawable.ic_retrograde_mars);
                break;
            case "Jupiter":
                imagePlanet.setImageResource(R.drawable.ic_retrograde_jupiter);
                break;
            case "Saturn":
                imagePlanet.setImageResource(R.drawable.ic_retrograde_saturn);
                break;
            case "Rahu":
                imagePlanet.setImageResource(R.drawable.ic_retrograde_rahu);
                break;
            case "Ketu":
                imagePlanet.setImageResource(R.drawable.ic_retrograde_ketu);
                break;
            case "Mercury":
                imagePlanet.setImageResource(R.drawable.ic_retrograde_mercury);
                break;
            default:
                imagePlanet.setImageDrawable(null);
                break;
        }
    }

    /**
     * A push launch returns to DashBoard as a fresh task, which clears this task, and then
     * finishes this screen. Otherwise the same happens only when the "Goto" extra equals "Home" in
     * any letter case. super.onBackPressed still runs after every branch, including the ones that
     * already finished the activity.
     */
    @Override
    public void onBackPressed() {
        if (isOpenedFromPush) {

            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();

        } else {
            if (getIntent().hasExtra("Goto")) {
                // getStringExtra is called only after hasExtra confirms the key, and the
                // comparison ignores letter case, so "home" also leads to DashBoard.
                if (getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                    Intent intent = new Intent(this, DashBoard.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        }
        // Reached on every path, so plain back behaviour applies when neither a push launch nor a
        // "Home" target redirected the user.
        super.onBackPressed();
    }
}
