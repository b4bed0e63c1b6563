/*
 * Shows a list of gandanta periods (planet, start, end, sign) fetched from the app's server for a
 * chosen planet filter, time frame and location, and appends further pages on request. onCreate
 * reads the location and launch mode from the intent, localizes the labels, and wires the radio
 * group, the two date pickers and the planet popup. Each of those controls updates the shared
 * fields listType, listStartDate, listEndDate or Planet and then calls getData, which sends them
 * all in one request. DateTime holds the server's paging cursor: getData(false) clears it and the
 * rows, and getData(true) resends it so the next page is appended. A launch from a notification
 * view link first checks purchases before loading, and Back then returns to a fresh DashBoard.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.GandantaDatesModel;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.RadioGridGroup;
import gman.vedicastro.utils.UtilsKt;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Its state is held in fields that the listeners and the network callback change in place, so the
 * order of clicks and responses decides what the next request sends.
 */
public class GandantaDatesActivity extends BaseActivity {
    private RecyclerView recyclerViewArticles;
    private LinearLayoutCompat layoutArticles;
    private LinearLayoutCompat parenLay;

    /**
     * Paging cursor returned by the server as paginationDateTime; an empty value means the next
     * request asks for the first page, and Load More does nothing while it is empty.
     */
    private String DateTime = "";
    private String DashBoardDateTime = "";
    private AppCompatTextView bt;
    private LinearLayoutCompat linearLayout;
    private String latitude, longitude, locationName, locationOffset;
    /**
     * Planet is the filter value sent to the server, where an empty string means all planets;
     * ShowPlanet is the localized label shown on the selector button for a specific planet.
     */
    private String Planet, ShowPlanet = "";
    private LinearLayoutCompat header;
    private LinearLayoutCompat tvLoadMore;
    /**
     * The trailing space separates the date from the time pattern that getData appends to it,
     * giving e.g. "dd MMM yyyy HH:mm".
     */
    private String targetDateFormat = "dd MMM yyyy ";
    private PopupBelowAnchorWithWrap_Ht my_popup;
    private View morePopup_view;
    private AppCompatTextView moon, sun, venus, mars, jup, saturn, mercury, ascendant, rahu, ketu;
    /**
     * Set when the activity was started by an ACTION_VIEW intent carrying data; it routes the
     * first load through the purchase check and makes Back open DashBoard.
     */
    private boolean isOpenedFromPush = false;
    private AppCompatTextView tvNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to apply the language is only logged, so the screen still builds with
            // whatever locale is already in effect.
            UtilsKt.languageSet(getBaseContext());
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_gandanta_dates);
        parenLay = findViewById(R.id.parenLay);
        edgeToEdgeSupport(parenLay);
        layoutArticles = findViewById(R.id.layArticles);
        recyclerViewArticles = findViewById(R.id.recyclerArticles);
        recyclerViewArticles.setHasFixedSize(true);
        recyclerViewArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewArticles.setNestedScrollingEnabled(false);
        // Analytics events are sent only when the gandanta feature is already unlocked for this
        // user.
        if (Pricing.getGandantaDates()) {
            NativeUtils.eventnew("gandanta", Pricing.getGandantaDates(), true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "gandanta_view");
        }
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_gandanta_dates(), "gandantadates");
        //Catch Notification PayLoad
        Intent startingIntent = getIntent();
        // Only a VIEW action with a data URI counts as a push launch; an ordinary in-app start
        // with extras keeps isOpenedFromPush false.
        if (startingIntent != null && startingIntent.getData() != null && startingIntent.getAction() != null
                && startingIntent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            isOpenedFromPush = true;
        }
        //Set Current Date Time
        Year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so Month here matches the value DateDialog expects and
        // the "iMonth - 1" stored after a pick.
        Month = calendar.get(Calendar.MONTH);
        Day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        // Location defaults come from the base activity; any of the four intent extras below
        // replaces its default one by one, so a caller may pass only some of them.
        latitude = getZLatitude();
        longitude = getZLongitude();
        locationOffset = getZLocationOffset();
        locationName = getZLocationName();
        if (startingIntent != null) {
            if (startingIntent.hasExtra("lat")) {
                latitude = startingIntent.getStringExtra("lat");
            }
            if (startingIntent.hasExtra("lon")) {
                longitude = startingIntent.getStringExtra("lon");
            }
            if (startingIntent.hasExtra("placename")) {
                locationName = startingIntent.getStringExtra("placename");
            }
            if (startingIntent.hasExtra("locationOffset")) {
                locationOffset = startingIntent.getStringExtra("locationOffset");
            }
            //We Have Given the Dashboard Date for this page
            if (startingIntent.hasExtra("date")) {
                // Without a "date" extra, today's date in yyyy-MM-dd form is stored instead.
                DashBoardDateTime = startingIntent.getStringExtra("date");
            } else DashBoardDateTime = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
        }

        ((AppCompatTextView) findViewById(R.id.tv_header_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
        ((AppCompatTextView) findViewById(R.id.tv_header_start_date)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_start_date());
        ((AppCompatTextView) findViewById(R.id.tv_header_end_date)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_end_date());
        ((AppCompatTextView) findViewById(R.id.tv_header_type)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_type());
        ((AppCompatTextView) findViewById(R.id.tv_load_more)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());
        ((AppCompatTextView) findViewById(R.id.tv_label_for)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_new_for());
        ((AppCompatTextView) findViewById(R.id.txtSelectedTime)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_time_frame());
        ((RadioButton) findViewById(R.id.radioThisYear)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming_());
        ((RadioButton) findViewById(R.id.radioThismont)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_this_month());
        ((RadioButton) findViewById(R.id.radioCsutom)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_custom());
        ((RadioButton) findViewById(R.id.radioFullYear)).setText(UtilsKt.getPrefs().getLanguagePrefs().getWhole_year());

        bt = findViewById(R.id.bt);
        linearLayout = findViewById(R.id.layout_items);
        header = findViewById(R.id.header);
        tvLoadMore = findViewById(R.id.tvLoadMore);
        tvNote = findViewById(R.id.tvNote);

        tvLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Paging needs the cursor from a previous response; after a non-paged reload
                // starts or after Custom is chosen the cursor is empty, so the tap is ignored.
                if (!DateTime.equals(""))
                    getData(true);
            }
        });
        RadioGridGroup radioGroup = findViewById(R.id.radioGroup);
        LinearLayout llCustomTimeLayer = findViewById(R.id.llCustomTimeLayer);
        radioGroup.setOnCheckedChangeListener(new RadioGridGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGridGroup group, int checkedId) {
                // Each preset range sets listType, clears the custom start and end so they are
                // sent empty, hides the custom pickers and reloads from the first page.
                if (checkedId == R.id.radioThisYear) {
                    listType = "THIS_YEAR";
                    llCustomTimeLayer.setVisibility(View.GONE);
                    listStartDate = "";
                    listEndDate = "";
                    getData(false);
                } else if (checkedId == R.id.radioFullYear) {
                    listType = "THIS_WHOLE_YEAR";
                    llCustomTimeLayer.setVisibility(View.GONE);
                    listStartDate = "";
                    listEndDate = "";
                    getData(false);
                } else if (checkedId == R.id.radioThismont) {
                    listType = "THIS_MONTH";
                    llCustomTimeLayer.setVisibility(View.GONE);
                    listStartDate = "";
                    listEndDate = "";
                    getData(false);
                } else if (checkedId == R.id.radioCsutom) {
                    // Choosing Custom does not fetch; it only shows the date pickers and drops the
                    // cursor, so the next load happens when a start or end date is picked.
                    listType = "CUSTOM";
                    llCustomTimeLayer.setVisibility(View.VISIBLE);
                    DateTime = "";
                }
            }
        });

        AppCompatTextView txtChangeStartDate = findViewById(R.id.txtChangeStartDate);
        txtChangeStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both pickers open on the shared Day, Month and Year, so the end-date dialog
                // starts at whatever date was picked last in either picker.
                new DateDialog(GandantaDatesActivity.this).DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() {
                    @Override
                    public void onDateSet(String sDay, String sMonth, String sYear, int iDay,
                                          int iMonth, int iYear) {
                        try {
                            Day = iDay;
                            // DateDialog reports a one-based month while Calendar uses zero-based
                            // months, hence the minus one; the parse string uses iMonth directly
                            // because the "MM" pattern is one-based. For day 5 and month 3 the
                            // string is "5-3-" plus the year, Month becomes 2, and listStartDate
                            // becomes year + "-03-05".
                            Month = iMonth - 1;
                            Year = iYear;
                            calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(iDay + "-" + iMonth + "-" + iYear));
                            txtChangeStartDate.setText(NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.getTime()));
                            listStartDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime());
                            // A pick reloads at once, even if only the start date is set; the end
                            // date is then sent as an empty string.
                            getData(false);
                        } catch (ParseException e1) {
                            // A parse failure leaves listStartDate unchanged and skips the reload,
                            // though Day, Month and Year have already been updated.
                            e1.printStackTrace();
                        }
                    }
                });
            }
        });

        AppCompatTextView txtChangeEndDate = findViewById(R.id.txtChangeEndDate);
        txtChangeEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DateDialog(GandantaDatesActivity.this).DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() {
                    @Override
                    public void onDateSet(String sDay, String sMonth, String sYear, int iDay,
                                          int iMonth, int iYear) {
                        try {
                            Day = iDay;
                            Month = iMonth - 1;
                            Year = iYear;
                            calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(iDay + "-" + iMonth + "-" + iYear));
                            txtChangeEndDate.setText(NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.getTime()));
                            // Same flow as the start picker, but it writes listEndDate and the end
                            // label; it also moves the shared calendar, which the start picker
                            // will open on next time.
                            listEndDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime());
                            getData(false);
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
            }
        });

        //Setup PopUp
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

        moon.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_moon());
        sun.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_sun());
        venus.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_venus());
        mars.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_mars());
        jup.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_jupiter());
        saturn.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_saturn());
        mercury.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_mercury());
        ascendant.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_ascendant());
        rahu.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_rahu());
        ketu.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_ketu());
        // This overwrites the text set on the ascendant entry three lines earlier, so that entry
        // reads as "all planets"; its click handler matches, selecting the empty Planet filter.
        ascendant.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_planets());

        // Initial state is the all-planets filter, so only the ascendant entry, which stands for
        // all planets, gets the highlight color.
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

        findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup wrapper is built on each tap around the same content view; the
                // planet handlers dismiss whichever wrapper was created last, and they can only be
                // reached while that popup is showing.
                my_popup = new PopupBelowAnchorWithWrap_Ht(v);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });

        moon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the planet that is already selected does nothing, not even closing the
                // popup; otherwise the filter changes, exactly one entry keeps the highlight
                // color, and the list reloads from the first page.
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

        sun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same selection pattern as Moon: set the server value and localized label,
                // highlight only this entry, close the popup and reload.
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

        venus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same selection pattern, using "Venus" as the server filter value.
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

        mars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same selection pattern, using "Mars" as the server filter value.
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

        jup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The server value is the full "Jupiter" even though the view field is named jup.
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

        saturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same selection pattern, using "Saturn" as the server filter value.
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

        mercury.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same selection pattern, using "Mercury" as the server filter value.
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
        ascendant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ascendant entry is the all-planets option: it resets Planet to the empty
                // filter, which getData turns back into the all-planets label on the button.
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
        rahu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same selection pattern, using "Rahu" as the server filter value.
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
        ketu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same selection pattern, using "Ketu" as the server filter value.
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

        //If Opened by Pushed Notification the Check For Subscription
        if (isOpenedFromPush) {
            // For a push launch nothing loads until the purchase lookup succeeds; if the feature
            // is still locked afterwards, the in-app purchase screen opens and this list stays
            // empty.
            new GetPurchasedItems(GandantaDatesActivity.this, new GetPurchasedItems.CallBack() {
                @Override
                public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens, ArrayList<String> purchasedSubSKUs, ArrayList<String> purchasedSubTokens) {
                    //Check For Subscribe
                    if (Pricing.getGandantaDates()) {
                        getData(false);
                    } else {
                        //Show the purchase popup
                        Intent intentInApp = new Intent(GandantaDatesActivity.this, NewInAppPopUp.class);
                        // The same product value goes in both "productId" and "Goto", and
                        // IsFromPush tells the purchase screen how it was reached.
                        intentInApp.putExtra("productId", "1203");
                        intentInApp.putExtra("Goto", "1203");
                        intentInApp.putExtra("IsFromPush", true);
                        startActivity(intentInApp);
                    }
                }
            });
        } else getData(false);
    }

    /**
     * These fields have initializers, which run when the object is constructed, before onCreate,
     * so calendar already holds the current time when onCreate copies it into Year, Month, Day,
     * hour and minute; the literal defaults are replaced there. listType is one of THIS_YEAR,
     * THIS_WHOLE_YEAR, THIS_MONTH or CUSTOM.
     */
    String listType = "THIS_YEAR";
    String listStartDate = "";
    String listEndDate = "";
    int Year = 2018;
    int Month = 1;
    int Day = 1;
    int hour = 12;
    int minute = 0;
    Calendar calendar = Calendar.getInstance();

    //Loads the gandanta dates for the selected planet and time frame
    private void getData(boolean IsPagination) {
        // With no connection, only a message is shown: the cursor, rows and button label keep
        // their previous state.
        if (NativeUtils.isDeveiceConnected()) {
            // The selector label is refreshed on every load so it always matches the filter being
            // requested.
            if (Planet.equals("")) bt.setText(getString(R.string.str_all_planets));
            else bt.setText(ShowPlanet);
            // A fresh load clears the cursor before the request is built, so the server gets an
            // empty DateTime and returns the first page; a paged load keeps both the cursor and
            // the rows already shown.
            if (!IsPagination) {
                DateTime = "";
                linearLayout.removeAllViews();
            }
            ProgressHUD.show(GandantaDatesActivity.this);
            // All filter fields are read here at call time, so whatever the listeners last stored
            // is what gets sent; the final "Y" is a fixed argument.
            GetRetrofit.getServiceWithoutLocation().callGandantaDates(DateTime, Planet, latitude, longitude, locationOffset,
                    listType, listStartDate, listEndDate, "Y").enqueue(new Callback<BaseModel<GandantaDatesModel>>() {
                @Override
                public void onResponse(Call<BaseModel<GandantaDatesModel>> call, Response<BaseModel<GandantaDatesModel>> response) {
                    // The progress indicator is dismissed before parsing in both callbacks, so a
                    // parse error cannot leave it on screen.
                    ProgressHUD.dismissHUD();
                    try {
                        if (response.isSuccessful()) {
                            BaseModel<GandantaDatesModel> data = response.body();
                            // A body whose success flag is not "Y" is ignored silently: no rows,
                            // no message, and the cursor is not advanced.
                            if (data != null && data.getSuccessFlag().equalsIgnoreCase("Y")) {
                                /*Show Articles*/
                                try {
                                    // Articles are shown only when the converted array has
                                    // entries; any error here is only logged, so the dates below
                                    // still render.
                                    JSONArray array = UtilsKt.convertListToJsonArray(data.getDetails().getModuleArticles());
                                    if (array.length() > 0) {
                                        layoutArticles.setVisibility(View.VISIBLE);
                                        recyclerViewArticles.setAdapter(new ArticlesListCommonAdapater(GandantaDatesActivity.this, array, ""));
                                    } else layoutArticles.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The column header is hidden only when a first page comes back
                                // empty; an empty later page leaves the header of the rows already
                                // shown in place.
                                if (DateTime.isEmpty() && (data.getDetails().getItems() == null || data.getDetails().getItems().size() == 0)) {
                                    header.setVisibility(View.GONE);
                                } else {
                                    header.setVisibility(View.VISIBLE);
                                }

                                // The new cursor replaces the old one, and Load More is shown only
                                // while the server supplies a non-empty cursor for a further page.
                                DateTime = data.getDetails().getPaginationDateTime();
                                if (DateTime == null || DateTime.equals(""))
                                    tvLoadMore.setVisibility(View.GONE);
                                else tvLoadMore.setVisibility(View.VISIBLE);

                                // An empty page also hides Load More, even if a cursor came back,
                                // and shows the localized no-records message, on paged loads as
                                // well as first ones.
                                if (data.getDetails().getItems() == null || data.getDetails().getItems().size() == 0) {
                                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_no_records_found());
                                    tvLoadMore.setVisibility(View.GONE);
                                }

                                // Rows are appended after any from earlier pages, each preceded by
                                // a divider line.
                                for (int t = 0; t < data.getDetails().getItems().size(); t++) {
                                    GandantaDatesModel.Item balGandantaDatesModel = data.getDetails().getItems().get(t);
                                    View inflate = View.inflate(GandantaDatesActivity.this, R.layout.item_gandanta_dates, null);
                                    // Even-indexed rows get the tinted background and odd ones
                                    // stay transparent; the index restarts at 0 for each page, so
                                    // the striping restarts with each appended page.
                                    if (t % 2 == 0)
                                        inflate.setBackgroundColor(UtilsKt.getAttributeColor(GandantaDatesActivity.this, R.attr.appBackgroundColor_10));
                                    else
                                        inflate.setBackgroundColor(Color.TRANSPARENT);
                                    AppCompatTextView tvPlanet = inflate.findViewById(R.id.tvPlanet);
                                    AppCompatTextView tvStartDate = inflate.findViewById(R.id.tvStartDate);
                                    AppCompatTextView tvViewChart = inflate.findViewById(R.id.viewChart);
                                    AppCompatTextView tvEndDate = inflate.findViewById(R.id.tvEndDate);
                                    AppCompatTextView tvSign = inflate.findViewById(R.id.tvSign);
                                    tvPlanet.setText(balGandantaDatesModel.getPlanet());
                                    tvViewChart.setPaintFlags(tvViewChart.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                    tvViewChart.setText(Html.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_viewChart()));
                                    // The user's clock preference picks the time pattern; with
                                    // "12_HOUR" a server time of 14:30:00 shows as 02:30 PM after
                                    // the date part, otherwise as 14:30.
                                    String timeFormat = UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR") ? "hh:mm a" : "HH:mm";
                                    tvStartDate.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat + timeFormat, balGandantaDatesModel.getDateTime()));
                                    // Each row's chart link keeps its own start time and planet,
                                    // so a later reload cannot change what an existing row opens.
                                    tvViewChart.setOnClickListener(new ViewChartClick(balGandantaDatesModel.getDateTime(), balGandantaDatesModel.getPlanet()));
                                    tvEndDate.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat + timeFormat, balGandantaDatesModel.getEndTime()));
                                    tvSign.setText(balGandantaDatesModel.getSign());
                                    View lineView = View.inflate(GandantaDatesActivity.this, R.layout.item_divider_line, null);
                                    linearLayout.addView(lineView);
                                    linearLayout.addView(inflate);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any error while building rows is only logged; rows added before the
                        // error stay on screen.
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<GandantaDatesModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    // A network failure is only logged, and the list keeps whatever it showed
                    // before.
                    L.error(t);
                }
            });
        } else L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());

    }


    //Opens the transit chart for a listed item
    private class ViewChartClick implements View.OnClickListener {
        /**
         * Server start time of the row, passed on unchanged as "formatedDate".
         */
        private String dateTime;
        private String planet;

        /**
         * One instance is made per row so the click knows which period it belongs to.
         */
        ViewChartClick(String dateTime, String planet) {
            this.dateTime = dateTime;
            this.planet = planet;
        }

        @Override
        public void onClick(View v) {
            // Opens the transit chart for the row's planet and start time, at the same location
            // this list was loaded for.
            Intent intent = new Intent(GandantaDatesActivity.this, CurrentTransitChart.class);
            intent.putExtra("formatedDate", dateTime);
            intent.putExtra("planet", planet);
            // The location fields are read at click time, not when the row was built; nothing in
            // this class changes them after onCreate.
            intent.putExtra("lat", latitude);
            intent.putExtra("lon", longitude);
            intent.putExtra("placename", locationName);
            intent.putExtra("locationOffset", locationOffset);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // For a push launch, Back starts DashBoard as the root of a new cleared task and finishes
        // this screen, instead of returning to whatever was behind it.
        if (isOpenedFromPush) {
            Intent intent = new Intent(GandantaDatesActivity.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        else if (getIntent().hasExtra("Goto")
                && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
            Intent intent = new Intent(GandantaDatesActivity.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        // The default Back handling also runs after either DashBoard route above.
        super.onBackPressed();
    }
}
