/*
 * Shows a paged list of upcoming planetary transits through nakshatras, nakshatra padas or signs
 * for a chosen place and start date, fetched from a server endpoint and drawn row by row into a
 * vertical layout. onCreate reads location and date from stored values and intent extras. It wires
 * the filter radio group, the multi-select planet dialog, the single-planet popup, the load-more
 * button and the location picker, then loads data, running a purchase check first when the screen
 * was opened from a push. Every control ends in getData, which builds the request from shared
 * fields (DateTime, PlanetNew, filterCondition, latitude, longitude, locationOffset) and appends
 * rows. A fresh query resets DateTime to DashBoardDateTime and clears the rows, while load more
 * sends the pagination time stored from the previous response. A new place goes through
 * onActivityResult and updateLocationOffset, which refreshes the offset before reloading.
 */
package gman.vedicastro.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ModuleArticleItemModel;
import gman.vedicastro.models.UpComingNakshatraModel;
import gman.vedicastro.nakashtra.SignDetailActivity;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stored location, navigation bar, floating shortcut and themed colours come from BaseActivity
 * helpers. All screen state lives in fields shared between the listeners registered in onCreate
 * and the network callback in getData, so a change to any field is seen by the next getData call.
 */
public class UpComingNakshatraActivity extends BaseActivity {
    /**
     * Container for the transit rows. getData appends a divider and a row view for each item, and
     * clears the container only on a fresh, non load-more query.
     */
    private LinearLayoutCompat linearLayout;
    /**
     * Place sent with every request and forwarded to the chart screen. Each value is seeded from
     * stored values, may be overridden by an intent extra, and is replaced by the location picker
     * result. locationOffset is recomputed by updateLocationOffset whenever the place changes.
     */
    private String latitude, longitude, locationName, locationOffset;
    private RadioGroup radioGroup;
    /**
     * lay_data and tv_no_data are toggled against each other: lay_data shows once a page returns
     * items, tv_no_data when a fresh query returns none.
     */
    private LinearLayoutCompat lay_data;
    private AppCompatTextView tv_no_data;
    /**
     * Inflated once in onCreate and reused as the content of every single-planet popup opened from
     * bt, so its entries keep their highlight between openings.
     */
    private View morePopup_view;
    /**
     * Created anew on each bt click. The planet entries that dismiss it live inside that popup, so
     * their handlers can only run after it has been shown at least once.
     */
    private PopupBelowAnchorWithWrap_Ht my_popup;
    /**
     * Start time sent as the DateTime parameter. A fresh query resets it to DashBoardDateTime, and
     * each successful response overwrites it with its pagination time, so load more continues from
     * where the last page ended. Load more is ignored while it is empty.
     */
    private String DateTime = "";
    /**
     * Base start date in yyyy-MM-dd form, taken from the date extra or, without one, from today's
     * date. Every fresh query starts from it.
     */
    private String DashBoardDateTime = "";
    /**
     * Entries of the single-planet popup. The selected entry is tinted with
     * appBottomTabSelectedTextColor and the rest with appAlwaysDarkTextColor_80; ascendant is
     * relabelled and acts as the all-planets entry.
     */
    private AppCompatTextView moon, sun, venus, mars, jup, saturn, mercury, rahu, ketu, ascendant, updated_planet_change, location_name;
    /**
     * Anchor of the single-planet popup. getData sets its label to ShowPlanet, or to the
     * all-planets text while Planet is empty.
     */
    private AppCompatTextView bt;
    /**
     * Planet and ShowPlanet hold the popup choice as an English key and a localized label, and
     * only drive the bt label. PlanetNew is the comma-separated English list sent as the Planet
     * parameter, empty meaning all planets, and ShowPlanetNew is its localized label for the
     * header.
     */
    private String Planet, ShowPlanet, ShowPlanetNew = "", PlanetNew = "";
    /**
     * One of BY_NAKSHATRA, BY_NAKSHATRA_PADA or BY_SIGN. It is sent to the server, picks the
     * column header text, and decides whether a row's cell opens the sign screen or the nakshatra
     * click handler.
     */
    private String filterCondition = "BY_NAKSHATRA";
    /**
     * Set for an ACTION_VIEW launch that carries data, or when the IsFromPush extra is present. It
     * makes onCreate run the purchase check before the first load and sends back presses to the
     * dashboard.
     */
    private boolean isOpenedFromPush = false;
    /**
     * Article section shown under the transits only when a response carries module articles;
     * getData hides it for an empty list.
     */
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;
    private String targetDateFormat  = "dd MMM yyyy";


    /**
     * Holds the selected date: the parsed date extra, or the current moment when there is no extra
     * or parsing fails. updateLocationOffset passes its time to GetUTC so the offset is resolved
     * for that date.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * onCreate overwrites these five fields from calendar before any listener can run, so their
     * initial values do not reach any screen state.
     */
    int Year = 2018;
    int Month = 1;
    int Day = 1;
    int hour = 12;
    int minute = 0;

    /**
     * Sets up views and listeners, resolves location and date, and starts the first load. Order
     * matters: the listeners and getData read fields such as Planet, bt, linearLayout and the
     * popup views, and each is assigned earlier in this method than the getData calls at its end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the language setting before the layout is inflated; any exception is printed and
        // setup carries on with the rest of the screen.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_up_coming_nakshatra);
        // Hands the floating shortcut view to the BaseActivity helper that owns its behaviour.
        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);
        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        // The article list sits inside the screen's scrolling content, so it uses a fixed-size
        // vertical layout manager and has nested scrolling turned off, letting the outer view do
        // the scrolling.
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        recyclerArticles.setNestedScrollingEnabled(false);
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_back(), "upcomingnakshatratransit");
        Intent intent = getIntent();
        // A VIEW intent that carries both data and an action counts as a push or link launch;
        // other actions leave the flag false.
        if (intent != null && intent.getData() != null && intent.getAction() != null) {
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
            }
        }
        // Analytics events fire only when Pricing.getUpcomingNakshatra returns true at creation
        // time.
        if (Pricing.getUpcomingNakshatra()) {
            NativeUtils.eventnew("upcoming_nakshatra_transits", true, false);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "upcoming_nakshatra_transits_view");
        }


        // Stored location values are the defaults; the intent extras read further down can replace
        // each one on its own.
        latitude = getZLatitude();
        longitude = getZLongitude();
        locationOffset = getZLocationOffset();
        locationName = getZLocationName();
        location_name = findViewById(R.id.updated_place);
        ((AppCompatTextView) findViewById(R.id.tv_header_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
        ((AppCompatTextView) findViewById(R.id.tv_header_nakshtra_pada)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_slash_pada());
        ((AppCompatTextView) findViewById(R.id.updated_place_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tv_header_start_time)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_start_time());
        ((AppCompatTextView) findViewById(R.id.tv_header_end_time)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_end_time());
        ((AppCompatTextView) findViewById(R.id.tv_load_more)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());
        ((AppCompatTextView) findViewById(R.id.tv_laber_for)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_new_for());
        ((AppCompatTextView)findViewById(R.id.tv_upcoming_nakshatra_transits)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming_nakshatra_transits());

        // Filter radios, data area and empty-state text, looked up before the listeners below
        // refer to them.
        radioGroup = findViewById(R.id.radioGroup);
        lay_data = findViewById(R.id.lay_data);
        tv_no_data = findViewById(R.id.tv_no_data);

        // Header label showing the current multi-planet choice; getData refreshes it on every
        // call.
        updated_planet_change = findViewById(R.id.updated_planet_change);

        // Each extra overrides its own value independently. Example: an intent with only lat keeps
        // the stored longitude, place name and offset. Without a date extra, today's date
        // formatted as yyyy-MM-dd becomes the base date.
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
                DashBoardDateTime = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
            }


        }


        // Shows the place name that will be sent, after the extras have been applied.
        location_name.setText(locationName);


        // Parses the same date extra into calendar. On a parse error calendar stays at the current
        // moment and the error is logged, while DashBoardDateTime still holds the raw extra text.
        try {
            if (getIntent() != null && getIntent().hasExtra("date")) {
                Date date = NativeUtils.dateFormatter("yyyy-MM-dd").parse(getIntent().getStringExtra("date"));
                calendar.setTime(date);
            }
        } catch (Exception e) {
            L.error(e);
        }
        // Copies date and time fields out of calendar; Month follows Calendar's zero-based
        // numbering, so January is 0.
        Year = calendar.get(Calendar.YEAR);
        Month = calendar.get(Calendar.MONTH);
        Day = calendar.get(Calendar.DAY_OF_MONTH);

        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);


        // Each radio change sets the filter and reloads from the base date, clearing the rows. An
        // id outside the three leaves the filter as it was but still reloads.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioNakshatra) {
                    filterCondition = "BY_NAKSHATRA";
                } else if (checkedId == R.id.radioNakshatraPada) {
                    filterCondition = "BY_NAKSHATRA_PADA";
                } else if (checkedId == R.id.radioNakshatraSign) {
                    filterCondition = "BY_SIGN";
                }
                getData(false);
            }
        });

        // The IsFromPush extra is a second way to mark a push launch, alongside the VIEW intent
        // check above.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = true;
        }
        bt = findViewById(R.id.bt);

        // Rows container and the load-more button; the button reuses the current filter and
        // planets and only moves the start time forward.
        linearLayout = findViewById(R.id.layout_items);
        // Load more does nothing while DateTime is empty, which holds before the first getData
        // call and after a response whose pagination time is empty.
        findViewById(R.id.tvLoadMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DateTime.equals("")) {
                    getData(true);
                }
            }
        });
        // Opens the location search with request code 1, the only code onActivityResult handles; a
        // failure to start it is logged and the place stays unchanged.
        findViewById(R.id.updated_place_change).setOnClickListener(v -> {
            try {
                Intent intent1 = new Intent(this, LocationSearchActivity.class);
                startActivityForResult(intent1, 1);
            } catch (Exception e) {
                L.m("Error", e.getMessage());
            }
        });

        // Fills the localized label list in a fixed order: all planets, all except Moon, then the
        // nine bodies, eleven entries in total.
        planetsFilterList.add(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_planets());
        planetsFilterList.add(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_planets_except_moon());
        planetsFilterList.add(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_sun());
        planetsFilterList.add(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_moon());
        planetsFilterList.add(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_venus());
        planetsFilterList.add(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_mars());
        planetsFilterList.add(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_jupiter());
        planetsFilterList.add(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_saturn());
        planetsFilterList.add(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_mercury());
        planetsFilterList.add(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_rahu());
        planetsFilterList.add(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_ketu());


        // Inflates the single-planet popup once and binds its ten entries, which the click
        // handlers below share.
        morePopup_view = View.inflate(this, R.layout.nadi_planets_popup, null);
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
        // The ascendant entry is relabelled to all planets and starts highlighted, matching the
        // empty Planet set next.
        ascendant.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_planets());
        // Empty Planet means all planets; getData then shows the all-planets label on bt, and the
        // ascendant handler returns to this state.
        Planet = "";

        // Initial tint: every planet entry uses the normal colour and only the all-planets entry
        // uses the selected colour.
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


        // Builds a new dialog on every tap, so its checkboxes start unticked and are seeded from
        // selectedPlanetsList below. As the dialog is not cancelable, back presses and outside
        // taps do not close it; it closes from the Done handler.
        findViewById(R.id.lay_planets).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(UpComingNakshatraActivity.this, UtilsKt.getAlertDialogTheme());
                builder.setCancelable(false);
                builder.setView(R.layout.dialog_multi_select_planet);
                AlertDialog dialog = builder.create();
                // Transparent window background and full width, wrap-content height are applied to
                // the dialog window; the dialog is then shown.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();

                // Views are looked up after show, once the dialog has created its content from the
                // layout set on the builder.
                AppCompatTextView view = dialog.findViewById(R.id.txt_done);
                AppCompatCheckBox checkBoxAll = dialog.findViewById(R.id.checkBoxAll);
                AppCompatCheckBox checkBoxExceptMoon = dialog.findViewById(R.id.checkBoxExceptMoon);
                AppCompatCheckBox checkBoxSun = dialog.findViewById(R.id.checkBoxSun);
                AppCompatCheckBox checkBoxMoon = dialog.findViewById(R.id.checkBoxMoon);
                AppCompatCheckBox checkBoxMars = dialog.findViewById(R.id.checkBoxMars);
                AppCompatCheckBox checkBoxJupiter = dialog.findViewById(R.id.checkBoxJupiter);
                AppCompatCheckBox checkBoxSaturn = dialog.findViewById(R.id.checkBoxSaturn);
                AppCompatCheckBox checkBoxMercury = dialog.findViewById(R.id.checkBoxMercury);
                AppCompatCheckBox checkBoxVenus = dialog.findViewById(R.id.checkBoxVenus);
                AppCompatCheckBox checkBoxRahu = dialog.findViewById(R.id.checkBoxRahu);
                AppCompatCheckBox checkBoxketu = dialog.findViewById(R.id.checkBoxketu);
                // Removes repeated names before the size checks, so the counts compare distinct
                // planets.
                clearDuplicateList();
                // Seeds the boxes from the last saved choice. Nine planets, or an empty PlanetNew
                // (the all-planets state, including the first open), ticks everything. Exactly
                // eight without Moon restores the except-Moon state, and any other choice ticks
                // each listed planet. The listeners are attached later, so this seeding triggers
                // none of them.
                if (selectedPlanetsList.size() == 9 || PlanetNew.isEmpty()) {
                    checkBoxAll.setChecked(true);
                    checkBoxSun.setChecked(true);
                    checkBoxMoon.setChecked(true);
                    checkBoxMars.setChecked(true);
                    checkBoxJupiter.setChecked(true);
                    checkBoxVenus.setChecked(true);
                    checkBoxSaturn.setChecked(true);
                    checkBoxMercury.setChecked(true);
                    checkBoxRahu.setChecked(true);
                    checkBoxketu.setChecked(true);
                    checkBoxExceptMoon.setChecked(false);
                } else if (selectedPlanetsList.size() == 8 && !selectedPlanetsList.contains("Moon")) {
                    checkBoxSun.setChecked(true);
                    checkBoxMars.setChecked(true);
                    checkBoxJupiter.setChecked(true);
                    checkBoxVenus.setChecked(true);
                    checkBoxSaturn.setChecked(true);
                    checkBoxMercury.setChecked(true);
                    checkBoxRahu.setChecked(true);
                    checkBoxketu.setChecked(true);
                    checkBoxExceptMoon.setChecked(true);
                    checkBoxAll.setChecked(false);
                    checkBoxMoon.setChecked(false);
                } else {
                    // Names outside the nine English keys match no branch and leave every box as
                    // it was.
                    for (int i = 0; i < selectedPlanetsList.size(); i++) {
                        if (selectedPlanetsList.get(i).equals("Sun")) {
                            checkBoxSun.setChecked(true);
                        } else if (selectedPlanetsList.get(i).equals("Moon")) {
                            checkBoxMoon.setChecked(true);
                        } else if (selectedPlanetsList.get(i).equals("Mars")) {
                            checkBoxMars.setChecked(true);
                        } else if (selectedPlanetsList.get(i).equals("Jupiter")) {
                            checkBoxJupiter.setChecked(true);
                        } else if (selectedPlanetsList.get(i).equals("Mercury")) {
                            checkBoxMercury.setChecked(true);
                        } else if (selectedPlanetsList.get(i).equals("Venus")) {
                            checkBoxVenus.setChecked(true);
                        } else if (selectedPlanetsList.get(i).equals("Saturn")) {
                            checkBoxSaturn.setChecked(true);
                        } else if (selectedPlanetsList.get(i).equals("Rahu")) {
                            checkBoxRahu.setChecked(true);
                        } else if (selectedPlanetsList.get(i).equals("Ketu")) {
                            checkBoxketu.setChecked(true);
                        }
                    }
                }
                // Done rebuilds selectedPlanetsList, PlanetNew and ShowPlanetNew from the boxes.
                // All leaves PlanetNew empty, which the request sends as all planets. Except-Moon
                // sends a fixed list of eight. Otherwise the ticked planets are appended in the
                // order Sun, Moon, Mars, Jupiter, Mercury, Venus, Saturn, Rahu, Ketu; example:
                // Moon and Saturn ticked gives PlanetNew "Moon,Saturn".
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPlanetsList.clear();
                        PlanetNew = "";
                        ShowPlanetNew = "";
                        // All takes precedence over except-Moon and the single boxes; the list
                        // gets all nine names so the next opening sees size nine.
                        if (checkBoxAll.isChecked()) {
                            PlanetNew = "";
                            ShowPlanetNew = "";
                            selectedPlanetsList.add("Sun");
                            selectedPlanetsList.add("Moon");
                            selectedPlanetsList.add("Mars");
                            selectedPlanetsList.add("Jupiter");
                            selectedPlanetsList.add("Mercury");
                            selectedPlanetsList.add("Saturn");
                            selectedPlanetsList.add("Venus");
                            selectedPlanetsList.add("Rahu");
                            selectedPlanetsList.add("Ketu");
                        } else if (checkBoxExceptMoon.isChecked()) {
                            PlanetNew = "Sun,Mars,Jupiter,Mercury,Saturn,Venus,Rahu,Ketu";
                            // ShowPlanetNew is built from string resources in the same order as
                            // PlanetNew, so the header lists the same planets as the request.
                            ShowPlanetNew = getString(R.string.str_planet_sun) + "," + getString(R.string.str_planet_mars) + "," + getString(R.string.str_planet_jupiter) + "," + getString(R.string.str_planet_mercury) + "," + getString(R.string.str_planet_saturn) + "," + getString(R.string.str_planet_venus) + "," + getString(R.string.str_planet_rahu) + "," + getString(R.string.str_planet_ketu);
                            selectedPlanetsList.add("Sun");
                            selectedPlanetsList.add("Mars");
                            selectedPlanetsList.add("Jupiter");
                            selectedPlanetsList.add("Mercury");
                            selectedPlanetsList.add("Saturn");
                            selectedPlanetsList.add("Venus");
                            selectedPlanetsList.add("Rahu");
                            selectedPlanetsList.add("Ketu");
                            clearDuplicateList();
                        } else {
                            // Each ticked planet appends to both strings, adding a comma only when
                            // PlanetNew already has text, so the list never starts with a comma.
                            if (checkBoxSun.isChecked()) {
                                selectedPlanetsList.add("Sun");
                                clearDuplicateList();
                                if (PlanetNew.length() > 0) {
                                    PlanetNew = PlanetNew + "," + "Sun";
                                    ShowPlanetNew = ShowPlanetNew + "," + getString(R.string.str_planet_sun);
                                } else {
                                    PlanetNew = "Sun";
                                    ShowPlanetNew = getString(R.string.str_planet_sun);
                                }
                            } else {
                                clearDuplicateList();
                                selectedPlanetsList.remove("Sun");
                            }
                            if (checkBoxMoon.isChecked()) {
                                selectedPlanetsList.add("Moon");
                                clearDuplicateList();
                                if (PlanetNew.length() > 0) {
                                    PlanetNew = PlanetNew + "," + "Moon";
                                    ShowPlanetNew = ShowPlanetNew + "," + getString(R.string.str_planet_moon);
                                } else {
                                    PlanetNew = "Moon";
                                    ShowPlanetNew = getString(R.string.str_planet_moon);
                                }
                            } else {
                                clearDuplicateList();
                                selectedPlanetsList.remove("Moon");
                            }
                            if (checkBoxMars.isChecked()) {
                                selectedPlanetsList.add("Mars");
                                clearDuplicateList();
                                if (PlanetNew.length() > 0) {
                                    PlanetNew = PlanetNew + "," + "Mars";
                                    ShowPlanetNew = ShowPlanetNew + "," + getString(R.string.str_planet_mars);
                                } else {
                                    PlanetNew = "Mars";
                                    ShowPlanetNew = getString(R.string.str_planet_mars);
                                }
                            } else {
                                clearDuplicateList();
                                selectedPlanetsList.remove("Mars");
                            }
                            if (checkBoxJupiter.isChecked()) {
                                selectedPlanetsList.add("Jupiter");
                                clearDuplicateList();
                                if (PlanetNew.length() > 0) {
                                    PlanetNew = PlanetNew + "," + "Jupiter";
                                    ShowPlanetNew = ShowPlanetNew + "," + getString(R.string.str_planet_jupiter);
                                } else {
                                    PlanetNew = "Jupiter";
                                    ShowPlanetNew = getString(R.string.str_planet_jupiter);
                                }
                            } else {
                                clearDuplicateList();
                                selectedPlanetsList.remove("Jupiter");
                            }
                            if (checkBoxMercury.isChecked()) {
                                selectedPlanetsList.add("Mercury");
                                clearDuplicateList();
                                if (PlanetNew.length() > 0) {
                                    PlanetNew = PlanetNew + "," + "Mercury";
                                    ShowPlanetNew = ShowPlanetNew + "," + getString(R.string.str_planet_mercury);
                                } else {
                                    PlanetNew = "Mercury";
                                    ShowPlanetNew = getString(R.string.str_planet_mercury);
                                }
                            } else {
                                clearDuplicateList();
                                selectedPlanetsList.remove("Mercury");
                            }
                            if (checkBoxVenus.isChecked()) {
                                selectedPlanetsList.add("Venus");
                                clearDuplicateList();
                                if (PlanetNew.length() > 0) {
                                    PlanetNew = PlanetNew + "," + "Venus";
                                    ShowPlanetNew = ShowPlanetNew + "," + getString(R.string.str_planet_venus);
                                } else {
                                    PlanetNew = "Venus";
                                    ShowPlanetNew = getString(R.string.str_planet_venus);
                                }
                            } else {
                                clearDuplicateList();
                                selectedPlanetsList.remove("Venus");
                            }
                            if (checkBoxSaturn.isChecked()) {
                                selectedPlanetsList.add("Saturn");
                                clearDuplicateList();
                                if (PlanetNew.length() > 0) {
                                    PlanetNew = PlanetNew + "," + "Saturn";
                                    ShowPlanetNew = ShowPlanetNew + "," + getString(R.string.str_planet_saturn);
                                } else {
                                    PlanetNew = "Saturn";
                                    ShowPlanetNew = getString(R.string.str_planet_saturn);
                                }
                            } else {
                                clearDuplicateList();
                                selectedPlanetsList.remove("Saturn");
                            }
                            if (checkBoxRahu.isChecked()) {
                                selectedPlanetsList.add("Rahu");
                                clearDuplicateList();
                                if (PlanetNew.length() > 0) {
                                    PlanetNew = PlanetNew + "," + "Rahu";
                                    ShowPlanetNew = ShowPlanetNew + "," + getString(R.string.str_planet_rahu);
                                } else {
                                    PlanetNew = "Rahu";
                                    ShowPlanetNew = getString(R.string.str_planet_rahu);
                                }
                            } else {
                                clearDuplicateList();
                                selectedPlanetsList.remove("Rahu");
                            }
                            if (checkBoxketu.isChecked()) {
                                selectedPlanetsList.add("Ketu");
                                clearDuplicateList();
                                if (PlanetNew.length() > 0) {
                                    PlanetNew = PlanetNew + "," + "Ketu";
                                    ShowPlanetNew = ShowPlanetNew + "," + getString(R.string.str_planet_ketu);
                                } else {
                                    PlanetNew = "Ketu";
                                    ShowPlanetNew = getString(R.string.str_planet_ketu);
                                }
                            } else {
                                clearDuplicateList();
                                selectedPlanetsList.remove("Ketu");
                            }
                        }
                        // A non-empty PlanetNew closes the dialog and reloads. An empty one closes
                        // only when All is ticked; otherwise a message asks for a planet and the
                        // dialog stays open with its boxes as they are.
                        if (PlanetNew.length() > 0) {
                            dialog.dismiss();
                            getData(false);
                        } else {
                            if (checkBoxAll.isChecked()) {
                                dialog.dismiss();
                                getData(false);
                            } else {
                                L.t("Please select a planet to view their transits!");
                            }
                        }
                    }
                });
                // Ticking All unticks except-Moon and ticks all nine. Unticking All clears the
                // nine only while all nine are still ticked, which tells a user unticking All
                // apart from a planet handler unticking it after one planet was cleared.
                checkBoxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // While All ticks the planets one by one, each planet handler briefly
                            // unticks All until the last planet is ticked, when it ticks All
                            // again. setChecked on a box already in that state fires no listener,
                            // which stops this cascade from looping, and the end state is All and
                            // all nine ticked.
                            checkBoxExceptMoon.setChecked(false);
                            checkBoxSun.setChecked(true);
                            checkBoxMoon.setChecked(true);
                            checkBoxMars.setChecked(true);
                            checkBoxJupiter.setChecked(true);
                            checkBoxSaturn.setChecked(true);
                            checkBoxMercury.setChecked(true);
                            checkBoxVenus.setChecked(true);
                            checkBoxRahu.setChecked(true);
                            checkBoxketu.setChecked(true);
                        } else if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxSun.setChecked(false);
                            checkBoxMoon.setChecked(false);
                            checkBoxMars.setChecked(false);
                            checkBoxJupiter.setChecked(false);
                            checkBoxSaturn.setChecked(false);
                            checkBoxMercury.setChecked(false);
                            checkBoxVenus.setChecked(false);
                            checkBoxRahu.setChecked(false);
                            checkBoxketu.setChecked(false);
                        }
                    }
                });
                // Ticking except-Moon unticks All and Moon and ticks the other eight. Unticking it
                // clears the eight only while they are all ticked and Moon is not, so a planet
                // handler unticking it after a change leaves the planets alone.
                checkBoxExceptMoon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Intermediate planet handlers untick except-Moon until the eighth planet
                        // is ticked, when it is ticked again; the final state is except-Moon and
                        // the eight ticked, All and Moon unticked.
                        if (isChecked) {
                            checkBoxAll.setChecked(false);
                            checkBoxMoon.setChecked(false);
                            checkBoxSun.setChecked(true);
                            checkBoxMars.setChecked(true);
                            checkBoxJupiter.setChecked(true);
                            checkBoxSaturn.setChecked(true);
                            checkBoxMercury.setChecked(true);
                            checkBoxVenus.setChecked(true);
                            checkBoxRahu.setChecked(true);
                            checkBoxketu.setChecked(true);
                        } else if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxSun.setChecked(false);
                            checkBoxMars.setChecked(false);
                            checkBoxJupiter.setChecked(false);
                            checkBoxSaturn.setChecked(false);
                            checkBoxMercury.setChecked(false);
                            checkBoxVenus.setChecked(false);
                            checkBoxRahu.setChecked(false);
                            checkBoxketu.setChecked(false);
                            checkBoxExceptMoon.setChecked(false);
                        }
                    }
                });
                // The setChecked calls on the box itself repeat its current state and so fire
                // nothing. The handler then syncs All and except-Moon to the nine boxes. Example:
                // with all nine ticked, unticking Sun unticks All, and except-Moon stays unticked
                // because Moon is still ticked.
                checkBoxSun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checkBoxSun.setChecked(true);
                        } else {
                            checkBoxSun.setChecked(false);
                        }
                        if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxAll.setChecked(true);
                        } else {
                            checkBoxAll.setChecked(false);
                        }

                        if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxExceptMoon.setChecked(true);
                        } else {
                            checkBoxExceptMoon.setChecked(false);
                        }


                    }
                });
                // Moon decides between the two group boxes. Example: with all nine ticked,
                // unticking Moon unticks All and ticks except-Moon; ticking Moon while the other
                // eight are ticked ticks All and unticks except-Moon.
                checkBoxMoon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checkBoxMoon.setChecked(true);
                        } else {
                            checkBoxMoon.setChecked(false);
                        }
                        if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxAll.setChecked(true);
                        } else {
                            checkBoxAll.setChecked(false);
                        }
                        if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxExceptMoon.setChecked(true);
                        } else {
                            checkBoxExceptMoon.setChecked(false);
                        }
                    }
                });
                // Mars uses the same syncing; unticking it from the except-Moon state unticks
                // except-Moon, whose handler then sees an incomplete set and leaves the other
                // boxes ticked.
                checkBoxMars.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checkBoxMars.setChecked(true);
                        } else {
                            checkBoxMars.setChecked(false);
                        }
                        if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxAll.setChecked(true);
                        } else {
                            checkBoxAll.setChecked(false);
                        }
                        if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxExceptMoon.setChecked(true);
                        } else {
                            checkBoxExceptMoon.setChecked(false);
                        }
                    }
                });
                // Jupiter keeps All and except-Moon matching the nine boxes, so the group boxes
                // reflect the set at the moment Done is pressed.
                checkBoxJupiter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checkBoxJupiter.setChecked(true);
                        } else {
                            checkBoxJupiter.setChecked(false);
                        }
                        if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxAll.setChecked(true);
                        } else {
                            checkBoxAll.setChecked(false);
                        }
                        if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxExceptMoon.setChecked(true);
                        } else {
                            checkBoxExceptMoon.setChecked(false);
                        }
                    }
                });
                // Mercury follows the same rule: All is ticked only for all nine, except-Moon only
                // for the eight without Moon.
                checkBoxMercury.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checkBoxMercury.setChecked(true);
                        } else {
                            checkBoxMercury.setChecked(false);
                        }
                        if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxAll.setChecked(true);
                        } else {
                            checkBoxAll.setChecked(false);
                        }
                        if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxExceptMoon.setChecked(true);
                        } else {
                            checkBoxExceptMoon.setChecked(false);
                        }
                    }
                });
                // Venus handler; ticking the last missing planet of the eight while Moon is
                // unticked ticks except-Moon through checkExceptMoonIsChecked.
                checkBoxVenus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checkBoxVenus.setChecked(true);
                        } else {
                            checkBoxVenus.setChecked(false);
                        }
                        if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxAll.setChecked(true);
                        } else {
                            checkBoxAll.setChecked(false);
                        }
                        if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxExceptMoon.setChecked(true);
                        } else {
                            checkBoxExceptMoon.setChecked(false);
                        }
                    }
                });
                // Saturn handler with the same syncing of the two group boxes.
                checkBoxSaturn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checkBoxSaturn.setChecked(true);
                        } else {
                            checkBoxSaturn.setChecked(false);
                        }
                        if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxAll.setChecked(true);
                        } else {
                            checkBoxAll.setChecked(false);
                        }
                        if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxExceptMoon.setChecked(true);
                        } else {
                            checkBoxExceptMoon.setChecked(false);
                        }
                    }
                });
                // Rahu handler with the same syncing of the two group boxes.
                checkBoxRahu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checkBoxRahu.setChecked(true);
                        } else {
                            checkBoxRahu.setChecked(false);
                        }
                        if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxAll.setChecked(true);
                        } else {
                            checkBoxAll.setChecked(false);
                        }
                        if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxExceptMoon.setChecked(true);
                        } else {
                            checkBoxExceptMoon.setChecked(false);
                        }
                    }
                });
                // Ketu handler, last of the nine; like the others it re-derives both group boxes
                // from all nine states rather than from Ketu alone.
                checkBoxketu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checkBoxketu.setChecked(true);
                        } else {
                            checkBoxketu.setChecked(false);
                        }
                        if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxAll.setChecked(true);
                        } else {
                            checkBoxAll.setChecked(false);
                        }
                        if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                            checkBoxExceptMoon.setChecked(true);
                        } else {
                            checkBoxExceptMoon.setChecked(false);
                        }
                    }
                });


            }

        });


        // Shows the single-planet popup under the tapped view, using the shared popup content.
        findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                my_popup = new PopupBelowAnchorWithWrap_Ht(v);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });

        // Choosing an entry other than the current Planet stores its English key and localized
        // label, highlights only that entry, closes the popup and reloads from the base date;
        // tapping the current entry does nothing. The request carries PlanetNew, so this choice
        // changes the bt label.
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
                    getData(false);
                }

            }
        });

        // Sun entry of the popup, selected the same way as Moon; my_popup is dismissed before the
        // reload starts.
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

        // Venus entry, storing the key Venus and its localized label.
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
        // Mars entry, storing the key Mars and its localized label.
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
        // Jupiter entry; its view is named jup but its key is Jupiter.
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
        // Saturn entry, storing the key Saturn and its localized label.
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
        // Mercury entry, storing the key Mercury and its localized label.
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
        // The ascendant entry stands for all planets: it resets Planet to empty and takes the
        // selected colour, returning to the state set up in onCreate.
        ascendant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("")) {
                    Planet = "";
                    ShowPlanet = getString(R.string.str_all_planets);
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
        // Rahu entry, storing the key Rahu and its localized label.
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
        // Ketu entry, storing the key Ketu and its localized label.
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

        // For push launches the purchase list is fetched first. If Pricing.getUpcomingNakshatra
        // then returns true, data loads; otherwise the in-app purchase popup opens with productId
        // and Goto set to the same value plus IsFromPush, and no data is requested here. Other
        // launches load at once.
        if (isOpenedFromPush) {
            new GetPurchasedItems(UpComingNakshatraActivity.this, new GetPurchasedItems.CallBack() {
                @Override
                public void OnSuccess(ArrayList<String> mSKUList, ArrayList<String> mPurchaseTokens, ArrayList<String> mSubSKUList, ArrayList<String> mSubSPurchaseTokens) {

                    if (Pricing.getUpcomingNakshatra()) {
                        getData(false);
                    } else {
                        Intent intent12 = new Intent(UpComingNakshatraActivity.this, NewInAppPopUp.class);
                        intent12.putExtra("productId", "1201");
                        intent12.putExtra("Goto", "1201");
                        intent12.putExtra("IsFromPush", true);
                        startActivity(intent12);
                    }
                }
            });
        } else {
            getData(false);
        }
    }

    /**
     * Localized planet labels in the order added in onCreate.
     */
    private ArrayList planetsFilterList = new ArrayList<>();
    /**
     * English names chosen in the multi-select dialog. It seeds the boxes on reopening and is
     * rebuilt on Done; it starts empty, which with an empty PlanetNew means all planets.
     */
    private ArrayList selectedPlanetsList = new ArrayList<>();

    // Removes duplicate entries; the order of the list is not preserved.
    private void clearDuplicateList() {
        // Copying into a HashSet drops repeats, and the list is then refilled from the set.
        // Example: Sun, Sun, Moon becomes two entries in whatever order the set yields, which
        // suits the callers since they only test size and membership.
        HashSet<String> lhs = new HashSet<>(selectedPlanetsList);
        selectedPlanetsList.clear();
        selectedPlanetsList.addAll(lhs);
    }

    /**
     * Returns true only when all nine planet boxes are ticked; the handlers use it to tick or
     * untick All.
     */
    private boolean checkAllViewIsChecked(AppCompatCheckBox checkBoxSun, AppCompatCheckBox checkBoxMoon, AppCompatCheckBox checkBoxMars, AppCompatCheckBox checkBoxJupiter, AppCompatCheckBox checkBoxVenus, AppCompatCheckBox checkBoxMercury, AppCompatCheckBox checkBoxSaturn, AppCompatCheckBox checkBoxRahu, AppCompatCheckBox checkBoxketu) {
        if (checkBoxSun.isChecked() &&
                checkBoxMoon.isChecked() &&
                checkBoxMars.isChecked() &&
                checkBoxJupiter.isChecked() &&
                checkBoxMercury.isChecked() &&
                checkBoxSaturn.isChecked() &&
                checkBoxVenus.isChecked() &&
                checkBoxRahu.isChecked() &&
                checkBoxketu.isChecked()
        ) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the eight non-Moon boxes are ticked and Moon is not, the state
     * mirrored by except-Moon.
     */
    private boolean checkExceptMoonIsChecked(AppCompatCheckBox checkBoxSun, AppCompatCheckBox checkBoxMoon, AppCompatCheckBox checkBoxMars, AppCompatCheckBox checkBoxJupiter, AppCompatCheckBox checkBoxVenus, AppCompatCheckBox checkBoxMercury, AppCompatCheckBox checkBoxSaturn, AppCompatCheckBox checkBoxRahu, AppCompatCheckBox checkBoxketu) {
        if (checkBoxSun.isChecked() &&
                !checkBoxMoon.isChecked() &&
                checkBoxMars.isChecked() &&
                checkBoxJupiter.isChecked() &&
                checkBoxMercury.isChecked() &&
                checkBoxSaturn.isChecked() &&
                checkBoxVenus.isChecked() &&
                checkBoxRahu.isChecked() &&
                checkBoxketu.isChecked()
        ) {
            return true;
        }
        return false;
    }


    /**
     * Fetches one page of transits. With isLoadMore false it restarts from DashBoardDateTime and
     * clears the rows; with true it keeps the rows and sends the pagination time saved from the
     * last response. Without a connection it only shows the device message and leaves rows and
     * DateTime unchanged.
     */
    private void getData(boolean isLoadMore) {
        if (NativeUtils.isDeveiceConnected()) {
            // The bt label follows the popup choice, falling back to the all-planets text when
            // Planet is empty.
            if (Planet.equals("")) {
                bt.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_planets());
            } else {
                bt.setText(ShowPlanet);
            }
            // Resetting DateTime before building the map makes a fresh query start at the base
            // date even after earlier load-more pages.
            if (!isLoadMore) {
                DateTime = DashBoardDateTime;
                linearLayout.removeAllViews();
            }
            // The progress overlay is dismissed in both callbacks, on success and on failure.
            ProgressHUD.show(this);
            // Request body. Planet carries PlanetNew, empty for all planets; UpdatedVersionFlag
            // and ModuleArticlesFlag are sent as fixed values, and FilterCondition carries the
            // radio choice.
            HashMap<String, String> map = new HashMap<>();
            map.put("DateTime", DateTime);
            map.put("Planet", PlanetNew);
            map.put("Latitude", latitude);
            map.put("Longitude", longitude);
            map.put("LocationOffset", locationOffset);
            map.put("UpdatedVersionFlag", "F");
            map.put("FilterCondition", filterCondition);
            map.put("ModuleArticlesFlag", "Y");

            // Header shows the multi-select choice in localized form, or all planets for an empty
            // list.
            if (PlanetNew.isEmpty()) {
                updated_planet_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_planets());
            } else {
                updated_planet_change.setText(ShowPlanetNew);
            }


            // Column header follows the filter: nakshatra, nakshatra with pada, or sign for any
            // other value.
            if (filterCondition.equals("BY_NAKSHATRA")) {
                ((AppCompatTextView) findViewById(R.id.tv_header_nakshtra_pada)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
            } else if (filterCondition.equals("BY_NAKSHATRA_PADA")) {
                ((AppCompatTextView) findViewById(R.id.tv_header_nakshtra_pada)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_slash_pada());
            } else {
                ((AppCompatTextView) findViewById(R.id.tv_header_nakshtra_pada)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sign());
            }
            Call<BaseModel<UpComingNakshatraModel>> call = GetRetrofit.getServiceWithoutLocation().callUpComingNakshatraUpdate(map);
            // Retrofit's enqueue runs the call in the background and, on Android, delivers these
            // callbacks on the main thread, so the views below are updated directly.
            call.enqueue(new Callback<BaseModel<UpComingNakshatraModel>>() {
                @Override
                public void onResponse(Call<BaseModel<UpComingNakshatraModel>> call, Response<BaseModel<UpComingNakshatraModel>> response) {
                    ProgressHUD.dismissHUD();
                    try {
                        if (response.isSuccessful()) {
                            BaseModel<UpComingNakshatraModel> data = response.body();
                            if (data != null) {
                                // Only a success flag of Y, in any case, is handled; other flags,
                                // empty bodies and unsuccessful HTTP responses leave the screen as
                                // it was apart from the cleared rows of a fresh query.
                                if (data.getSuccessFlag().equalsIgnoreCase("Y")) {

                                    try {
                                        // Articles are turned into a JSONArray of title, Link and
                                        // LinkType for the shared adapter. Any failure in this
                                        // block is logged and does not stop the transit rows
                                        // below.
                                        JSONArray results = new JSONArray();
                                        for (int i = 0; i < data.getDetails().getModuleArticles().size(); i++) {
                                            ModuleArticleItemModel model = data.getDetails().getModuleArticles().get(i);
                                            JSONObject jsonObject = null;
                                            try {
                                                jsonObject = new JSONObject();
                                                jsonObject.put("title", model.getTitle());
                                                jsonObject.put("Link", model.getLink());
                                                jsonObject.put("LinkType", model.getLinkType());
                                                results.put(jsonObject);
                                            } catch (JSONException e) {
                                                // The wrapped exception is caught by the surrounding
                                                // catch, which logs it and skips the rest of the
                                                // article block.
                                                throw new RuntimeException(e);
                                            }
                                        }

                                        // The article section is shown with a new adapter when at
                                        // least one article came back, and hidden otherwise,
                                        // including on load-more pages.
                                        if (results.length() > 0) {
                                            layArticles.setVisibility(View.VISIBLE);
                                            recyclerArticles.setAdapter(new ArticlesListCommonAdapater(UpComingNakshatraActivity.this, results,""));
                                        } else {
                                            layArticles.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        L.error(e);
                                    }

                                    // The response's pagination time becomes the start of the next
                                    // load-more request.
                                    DateTime = data.getDetails().getPaginationDateTime();
                                    // Items are appended after any rows already present; on load
                                    // more that means after the earlier pages.
                                    if (data.getDetails().getItems().size() > 0) {
                                        tv_no_data.setVisibility(View.GONE);
                                        lay_data.setVisibility(View.VISIBLE);
                                        for (int j = 0; j < data.getDetails().getItems().size(); j++) {
                                            UpComingNakshatraModel.Item item = data.getDetails().getItems().get(j);
                                            final View item_current_trasits = View.inflate(UpComingNakshatraActivity.this, R.layout.item_upcoming_nakshatra_trasits, null);
                                            // Even-indexed rows get the tinted background and odd
                                            // rows stay transparent. j restarts at 0 for each
                                            // page, so every page begins with a tinted row.
                                            if (j % 2 == 0) {
                                                item_current_trasits.setBackgroundColor(UtilsKt.getAttributeColor(UpComingNakshatraActivity.this, R.attr.appBackgroundColor_10));
                                            } else {
                                                item_current_trasits.setBackgroundColor(Color.TRANSPARENT);
                                            }
                                            ((AppCompatTextView) item_current_trasits.findViewById(R.id.planet)).setText(item.getPlanetDisplay());
                                            final AppCompatTextView nakshatra = item_current_trasits.findViewById(R.id.nakshatra);
                                            UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR");

                                            final AppCompatTextView date = item_current_trasits.findViewById(R.id.date);
                                            final AppCompatTextView endDate = item_current_trasits.findViewById(R.id.endDate);
                                            // The view-chart link is underlined and wired to a
                                            // ViewChartClick holding this item's time and planet,
                                            // so each row opens its own chart.
                                            AppCompatTextView btnViewChart = item_current_trasits.findViewById(R.id.viewChart);
                                            btnViewChart.setPaintFlags(btnViewChart.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                            btnViewChart.setText(Html.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_viewChart()));
                                            btnViewChart.setOnClickListener(new ViewChartClick(item.getDateTime(), item.getPlanet()));
                                            // In sign mode the cell shows the sign name underlined
                                            // and, when online, opens SignDetailActivity with the
                                            // displayed text. In both nakshatra modes UtilsKt
                                            // wires the cell from the item's nakshatra id, name
                                            // and pada.
                                            if (filterCondition.equals("BY_SIGN")) {
                                                nakshatra.setText(item.getSignName());
                                                nakshatra.setPaintFlags(nakshatra.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                                nakshatra.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (NativeUtils.isDeveiceConnected()) {
                                                            Intent intent = new Intent(UpComingNakshatraActivity.this, SignDetailActivity.class).putExtra("SignName", nakshatra.getText().toString());
                                                            startActivity(intent);
                                                        }
                                                    }
                                                });
                                            } else {
                                                UtilsKt.setNakshatraClick(UpComingNakshatraActivity.this, nakshatra, item.getNakshatraId(), item.getNakshatra(), item.getNakshatraPada());
                                            }
                                            // Start and end cells use the display strings from the
                                            // response as they are.
                                            date.setText(item.getDisplayStartTime());
                                            endDate.setText(item.getDisplayEndTime());
                                            // A divider goes in before each row, so the list
                                            // starts with a divider.
                                            final View item_line = View.inflate(UpComingNakshatraActivity.this, R.layout.item_divider_line, null);
                                            // runOnUiThread runs the block at once when already on
                                            // the main thread, so the divider and row are added in
                                            // order before the next item.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    linearLayout.addView(item_line);
                                                    linearLayout.addView(item_current_trasits);
                                                }
                                            });
                                        }
                                    } else if (!isLoadMore) {
                                        // An empty load-more page skips this branch, leaving
                                        // earlier rows and the data area visible.
                                        tv_no_data.setVisibility(View.VISIBLE);
                                        // The server's empty message is preferred, and a fixed
                                        // English fallback is used when it is blank.
                                        if (data.getDetails().getEmptyMessage().length() > 0) {
                                            tv_no_data.setText(data.getDetails().getEmptyMessage());
                                        } else {
                                            tv_no_data.setText("No Data Found");
                                        }
                                        lay_data.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while reading the response or building rows is logged;
                        // rows added before it stay on screen.
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<UpComingNakshatraModel>> call, Throwable t) {
                    // On network failure only the overlay is dismissed and the error logged;
                    // DateTime keeps its earlier value.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        } else {
            // Offline requests show the localized connection message and change nothing else.
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        }
    }

    /**
     * Captures one row's time and planet at the moment the row is built. The location fields are
     * read only when tapped, so a place changed afterwards is the one the chart receives.
     */
    private class ViewChartClick implements View.OnClickListener {
        private String dateTime;
        private String planet;

        ViewChartClick(String dateTime, String planet) {
            this.dateTime = dateTime;
            this.planet = planet;
        }

        @Override
        public void onClick(View view) {
            // Passes the row time as formatedDate, the row planet, and the screen's current place
            // and offset to the transit chart.
            Intent intent = new Intent(UpComingNakshatraActivity.this, CurrentTransitChart.class);
            intent.putExtra("formatedDate", dateTime);
            intent.putExtra("planet", planet);
            intent.putExtra("lat", latitude);
            intent.putExtra("lon", longitude);
            intent.putExtra("placename", locationName);
            intent.putExtra("locationOffset", locationOffset);
            startActivity(intent);
        }
    }


    /**
     * Push launches, and launches whose Goto extra equals Home ignoring case, start the dashboard
     * in a new cleared task and finish. super.onBackPressed still runs afterwards in every case.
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
        } else if (getIntent().hasExtra("Goto")) {
            if (getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                Intent intent = new Intent(this, DashBoard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        }
        super.onBackPressed();
    }

    /**
     * Handles only RESULT_OK for request 1 from the location search, and only when the result has
     * PLACE. The new name and coordinates replace the old ones before updateLocationOffset
     * reloads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data.hasExtra("PLACE")) {
                    locationName = data.getStringExtra("PLACE");
                    latitude = data.getStringExtra("LATITUDE");
                    longitude = data.getStringExtra("LONGITUDE");
                    location_name.setText(locationName);
                    updateLocationOffset();
                }
            }
        }
    }

    /**
     * Skips when offline or when latitude is empty, keeping the old offset and rows. Otherwise
     * GetUTC resolves the offset for calendar's date at the new place.
     */
    private void updateLocationOffset() {
        if (!NativeUtils.isDeveiceConnected(this) || latitude.length() == 0) return;
        // The callback stores the new offset and reloads the first page; the other values it
        // receives are not used here.
        new GetUTC(this, calendar.getTime(), latitude, longitude, locationName, (latitudeObj, longitudeObj, errObj, locationOffsetObj, dateObj) -> {
            locationOffset = locationOffsetObj;
            getData(false);
        }).execute();
    }


}
