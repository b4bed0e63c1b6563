/*
 * Shows a paged list of planet retrograde periods for a location, filtered by planet and by time
 * frame, with optional related articles above it. onCreate sets up views, location and listeners,
 * and every filter change or "load more" tap goes through getData. getData sends the planet,
 * location, time frame and a pagination cursor to the server, then inflates one row per returned
 * item into a LinearLayout. The cursor (DateTime) and PaginationFlag are shared fields: a fresh
 * query clears them and the list, and "load more" reuses the cursor returned by the previous
 * response. Tapping a row opens CurrentTransitChart for that row's time and planet.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ModuleArticleItemModel;
import gman.vedicastro.models.RetrogradePlanetDatesModel;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrogradePlanetDatesActivity extends BaseActivity {

    /**
     * Container for the related-articles section; it is shown only when the response carries at
     * least one module article.
     */
    LinearLayoutCompat layArticles;
    private LinearLayoutCompat parentLay;
    /**
     * Pagination cursor sent with each request: empty for a fresh query, then replaced by the
     * response's pagination date-time so the next "load more" continues from there.
     */
    private String DateTime = "";
    private String DashBoardDateTime = "";
    /**
     * Planet is the value sent to the server, with "" meaning all planets. PlanetDisplay is the
     * localized label for the button and is only read when Planet is non-empty, so its initial
     * null is never shown.
     */
    private String Planet, PlanetDisplay, latitude, longitude, locationName, locationOffset;

    private AppCompatTextView bt, mercury, venus, mars, jup, saturn, ascendant;
    AppCompatTextView tv_empty_message;
    private LinearLayoutCompat linearLayout;
    private View morePopup_view;
    private PopupBelowAnchorWithWrap_Ht my_popup;
    /**
     * Date part of the display pattern for row dates; the time part (12- or 24-hour) is appended
     * per row.
     */
    private String targetDateFormat = "dd MMM yyyy";
    /**
     * When true, the screen was started from a deep link or push, so data loads only after a
     * purchase check and Back returns to DashBoard as a new task.
     */
    private boolean isOpenedFromPush = false;
    LinearLayoutCompat tvLoadMore;

    /**
     * "N" for a fresh query, "Y" once "load more" is tapped; getData(false) resets it to "N".
     */
    private String PaginationFlag = "N";
    String hourFormat = "";
    /**
     * Time-frame key sent to the server; each radio option sets one of THIS_YEAR, THIS_WHOLE_YEAR,
     * THIS_MONTH or CUSTOM. THIS_WHOLE_YEAR also hides section titles and dividers in the rows.
     */
    String listType = "THIS_YEAR";
    /**
     * Custom range bounds in yyyy-MM-dd; cleared to "" whenever a non-custom time frame is chosen.
     */
    String listStartDate = "";
    String listEndDate = "";

    private RecyclerView recyclerArticles;

    /**
     * Date shown when a date dialog opens; onCreate replaces these start values with the current
     * date, and each date pick overwrites them, so both pickers open on the last picked day.
     */
    int Year = 2018, Month = 1, Day = 1;
    int hour = 12, minute = 0;
    /**
     * Shared by both date pickers as scratch space for parsing and formatting the picked day.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Builds the whole screen in one pass: fires analytics when Pricing.getRetroPlanetDates() is
     * true, reads location and flags from the intent, wires the time-frame radios, date pickers,
     * planet popup and "load more", then triggers the first load, either directly or after the
     * purchase check for push launches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language setup failure is only logged so the screen still opens.
        try {
            UtilsKt.languageSet(this.getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_retrograde_planet_dates);



        // The analytics events fire only when Pricing.getRetroPlanetDates() returns true.
        if (Pricing.getRetroPlanetDates()) {
            NativeUtils.eventnew("retrograde_dates",Pricing.getRetroPlanetDates(),true);

            UtilsKt.CIOPurchaseEvent("", "", false,  false,  true, true, "retrograde_dates_view");

        }


        // Edge-to-edge insets are applied to the root layout before the child views are looked up.
        parentLay = findViewById(R.id.parentLay);
        edgeToEdgeSupport(parentLay);

        // The articles RecyclerView gets a vertical LinearLayoutManager and has nested scrolling
        // turned off, so the page's outer layout does the scrolling.
        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));

        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_retro_planet_dates(), "retrogradeplanet");

        // A VIEW action carrying data counts as a push or deep-link launch; an "IsFromPush" extra
        // below sets the same flag.
        Intent i = getIntent();
        if (i != null && i.getData() != null && i.getAction() != null && i.getAction().equalsIgnoreCase("android.intent.action.VIEW")) {
            isOpenedFromPush = true;
        }

        // hourFormat follows the user's time-format preference once at startup and is used for the
        // current-item rows.
        if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR"))
            hourFormat = "hh:mm a";
        else
            hourFormat = "HH:mm";

        Year = calendar.get(Calendar.YEAR);
        Month = calendar.get(Calendar.MONTH);
        Day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        // Location defaults come from the base activity; any of the four intent extras below
        // override them one by one, so a partial set mixes intent and default values.
        latitude = getZLatitude();
        longitude = getZLongitude();
        locationOffset = getZLocationOffset();
        locationName = getZLocationName();


        if (i != null) {
            if (i.hasExtra("lat"))
                latitude = i.getStringExtra("lat");
            if (i.hasExtra("lon"))
                longitude = i.getStringExtra("lon");
            if (i.hasExtra("placename"))
                locationName = i.getStringExtra("placename");
            if (i.hasExtra("locationOffset"))
                locationOffset = i.getStringExtra("locationOffset");
            if (i.hasExtra("date"))
                DashBoardDateTime = i.getStringExtra("date");

        }
        if (i.hasExtra("IsFromPush")) {
            isOpenedFromPush = true;
        }

        AppCompatTextView tvLoad = findViewById(R.id.tv_load_more);
        tvLoad.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());

        AppCompatTextView tv_laber_for = findViewById(R.id.tv_laber_for);
        tv_laber_for.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_new_for());


        AppCompatTextView txtSelectedTime = findViewById(R.id.txtSelectedTime);
        txtSelectedTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_time_frame());

        AppCompatRadioButton radioThisYear = findViewById(R.id.radioThisYear);
        radioThisYear.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming_());

        AppCompatRadioButton radioThismont = findViewById(R.id.radioThismont);
        radioThismont.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_this_month());

        AppCompatRadioButton radioCsutom = findViewById(R.id.radioCsutom);
        radioCsutom.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_custom());

        AppCompatRadioButton radioFullYear = findViewById(R.id.radioFullYear);
        radioFullYear.setText(UtilsKt.getPrefs().getLanguagePrefs().getWhole_year());

        bt = findViewById(R.id.bt);
        linearLayout = findViewById(R.id.layout_items);
        tv_empty_message = findViewById(R.id.tv_empty_message);

        tvLoadMore = findViewById(R.id.tvLoadMore);
        // Tapping "load more" keeps the cursor and existing rows and asks for the next page.
        tvLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PaginationFlag = "Y";
                getData(true);

            }
        });

        LinearLayout llCustomTimeLayer = findViewById(R.id.llCustomTimeLayer);

        // Each non-custom option clears the custom range and refetches at once. CUSTOM only shows
        // the date pickers; no request is sent until a start or end date is picked.
        RadioGridGroup radioGroup = findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGridGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGridGroup group, int checkedId) {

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
                    listType = "CUSTOM";
                    llCustomTimeLayer.setVisibility(View.VISIBLE);

                }


            }
        });

        // The start-date picker stores the chosen day in listStartDate and refetches right away,
        // even if no end date has been picked yet.
        AppCompatTextView txtChangeStartDate = findViewById(R.id.txtChangeStartDate);
        txtChangeStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DateDialog dateDialog = new DateDialog(RetrogradePlanetDatesActivity.this);
                // The dialog opens on the last picked (or current) day held in Day, Month and
                // Year.
                dateDialog.DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() { @Override public void onDateSet(String sDay, String sMonth, String sYear, int _day, int _month, int _year) {
                    try {
                        // The code treats _month as 1-based: Month keeps the 0-based form the
                        // dialog is opened with, e.g. _month 3 is stored as Month 2, while _month
                        // itself goes into the MM pattern below.
                        Day = _day;
                        Month = _month - 1;
                        Year = _year;

                        // Round-trips the picked day through Calendar so the label shows it as
                        // dd-MM-yyyy and the request field holds the same day as yyyy-MM-dd.
                        calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(_day + "-" + _month + "-" + _year));

                        txtChangeStartDate.setText(NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.getTime()));

                        listStartDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime());


                        getData(false);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }});

            }
        });


        // Same steps as the start picker, but the result goes to listEndDate and the end-date
        // label.
        AppCompatTextView txtChangeEndDate = findViewById(R.id.txtChangeEndDate);
        txtChangeEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DateDialog dateDialog = new DateDialog(RetrogradePlanetDatesActivity.this);
                dateDialog.DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() { @Override public void onDateSet(String sDay, String sMonth, String sYear, int _day, int _month, int _year) {
                    try {
                        Day = _day;
                        Month = _month - 1;
                        Year = _year;

                        calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(_day + "-" + _month + "-" + _year));

                        txtChangeEndDate.setText(NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.getTime()));

                        listEndDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime());


                        getData(false);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }});

            }
        });


        // The planet menu is inflated once and reused; each tap on the filter button wraps it in a
        // new popup anchored below the button.
        morePopup_view = View.inflate(this, R.layout.retrograde_planets_popup, null);
        ascendant = morePopup_view.findViewById(R.id.ascendant);
        venus = morePopup_view.findViewById(R.id.venus);
        mars = morePopup_view.findViewById(R.id.mars);
        jup = morePopup_view.findViewById(R.id.jup);
        saturn = morePopup_view.findViewById(R.id.saturn);
        mercury = morePopup_view.findViewById(R.id.mercury);

        // The "all planets" entry starts highlighted and the five named planets dimmed, matching
        // the initial Planet value "".
        ascendant.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_planets());


        Planet = "";
        mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));


        // my_popup is assigned here, and the planet entries can only be tapped while this popup
        // shows them, so the dismiss calls in their listeners have a popup to close.
        findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                my_popup = new PopupBelowAnchorWithWrap_Ht(v);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });


        // Each planet entry follows the same steps: skip if already selected, set Planet and its
        // display label, highlight itself, dim the other five, close the popup and start a fresh
        // query.
        venus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking the planet that is already selected does nothing, which avoids a
                // duplicate request and a cleared list.
                if (!Planet.equals("Venus")) {
                    Planet = "Venus";
                    PlanetDisplay = getString(R.string.str_planet_venus);

                    venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));

                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));


                    // Dismissing before getData closes the menu before the progress indicator
                    // appears.
                    my_popup.dismiss();
                    getData(false);
                }
            }
        });


        // Same as Venus, with the key "Mars".
        mars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!Planet.equals("Mars")) {
                    Planet = "Mars";
                    PlanetDisplay = getString(R.string.str_planet_mars);

                    mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));

                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));


                    my_popup.dismiss();
                    getData(false);

                }


            }
        });


        // Same as Venus, with the key "Jupiter".
        jup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("Jupiter")) {
                    Planet = "Jupiter";
                    PlanetDisplay = getString(R.string.str_planet_jupiter);

                    jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));

                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));


                    my_popup.dismiss();
                    getData(false);
                }
            }
        });

        // Same as Venus, with the key "Saturn".
        saturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("Saturn")) {
                    Planet = "Saturn";
                    PlanetDisplay = getString(R.string.str_planet_saturn);

                    saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));

                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));


                    my_popup.dismiss();
                    getData(false);
                }
            }
        });

        // Same as Venus, with the key "Mercury".
        mercury.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("Mercury")) {
                    Planet = "Mercury";
                    PlanetDisplay = getString(R.string.str_planet_mercury);

                    mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));

                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));


                    my_popup.dismiss();
                    getData(false);
                }
            }
        });


        // The "all planets" entry resets Planet to "", which getData sends as the planet filter
        // and also uses to show the all-planets label on the button.
        ascendant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("")) {
                    Planet = "";
                    PlanetDisplay = getString(R.string.str_all_planets);

                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));

                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));


                    my_popup.dismiss();
                    getData(false);
                }
            }
        });


        // For push launches, purchases are fetched first. If Pricing.getRetroPlanetDates() is then
        // true, the list loads; otherwise the in-app purchase screen opens with product and Goto
        // set to "1031" and no data is loaded here.
        if (isOpenedFromPush) {
            new GetPurchasedItems(RetrogradePlanetDatesActivity.this, new GetPurchasedItems.CallBack() {
                @Override
                public void OnSuccess(ArrayList<String> inapp_sku, ArrayList<String> inapp_token, ArrayList<String> subscriptions_sku, ArrayList<String> subscribe_tokens) {
                    if (Pricing.getRetroPlanetDates()) {
                        getData(false);
                    } else {
                        Intent Intent = new Intent(RetrogradePlanetDatesActivity.this, NewInAppPopUp.class);
                        Intent.putExtra("productId", "1031");
                        Intent.putExtra("Goto", "1031");
                        Intent.putExtra("IsFromPush", true);
                        startActivity(Intent);
                    }
                }
            });
        } else
            getData(false);
    }


    /**
     * Sends one request for the current filters and appends the result to the list. loadMore false
     * starts over: cursor cleared, rows removed, flag "N". loadMore true keeps all three so the
     * server continues from the stored cursor. Without a connection it only shows a toast.
     */
    private void getData(boolean loadMore) {
        if (NativeUtils.isDeveiceConnected()) {

            // The button label is refreshed on every call, so it follows the planet chosen just
            // before the call.
            if (Planet.equals(""))
                bt.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_planets());
            else
                bt.setText(PlanetDisplay);

            // These resets must happen before the request is built, because DateTime and
            // PaginationFlag are passed into it.
            if (!loadMore) {
                DateTime = "";
                linearLayout.removeAllViews();
                PaginationFlag = "N";
            }

            // The progress indicator is dismissed in both onResponse and onFailure, so every sent
            // request ends with it hidden.
            ProgressHUD.show(RetrogradePlanetDatesActivity.this);

            // The three literal "Y" arguments are sent unchanged on every request; only the
            // cursor, planet, location, flag, time frame and custom range vary.
            GetRetrofit.getServiceWithoutLocation().callRetrogradePlanetDates(DateTime, Planet, latitude, longitude, locationOffset,
                    PaginationFlag, "Y", listType, listStartDate, listEndDate,"Y").enqueue(new Callback<BaseModel<RetrogradePlanetDatesModel>>() {

                @Override
                public void onResponse(Call<BaseModel<RetrogradePlanetDatesModel>> call, Response<BaseModel<RetrogradePlanetDatesModel>> response) {
                    ProgressHUD.dismissHUD();
                    try {

                        if (response.isSuccessful()) {
                            BaseModel<RetrogradePlanetDatesModel> resp = response.body();

                            // Anything other than a successful HTTP response with success flag "Y"
                            // leaves the screen as it was, apart from the cleared list on a fresh
                            // query.
                            if (resp != null && resp.getSuccessFlag().equalsIgnoreCase("Y")) {
                                try {
                                    // Module articles are copied into a JSONArray of title, Link
                                    // and LinkType, the form the articles adapter takes.
                                    JSONArray articleList = new JSONArray();
                                    for (int i = 0; i < resp.getDetails().getModuleArticles().size(); i++) {
                                        ModuleArticleItemModel item = resp.getDetails().getModuleArticles().get(i);
                                        try {
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("title", item.getTitle());
                                            jsonObject.put("Link", item.getLink());
                                            jsonObject.put("LinkType", item.getLinkType());
                                            articleList.put(jsonObject);
                                        } catch (JSONException e) {
                                            // A JSON error is rethrown so the catch below skips
                                            // the whole articles section while the retrograde list
                                            // still renders.
                                            throw new RuntimeException(e);
                                        }
                                    }
                                    // With no articles the section is hidden, so a previous
                                    // query's articles do not stay on screen.
                                    if (articleList.length() > 0) {
                                        layArticles.setVisibility(View.VISIBLE);
                                        recyclerArticles.setAdapter(new ArticlesListCommonAdapater(RetrogradePlanetDatesActivity.this, articleList, ""));
                                    } else {
                                        layArticles.setVisibility(View.GONE);
                                    }
                                } catch (Exception ex) {
                                    L.error(ex);
                                }
                                // A non-empty cursor means more pages exist: the empty message is
                                // hidden and "load more" shown. A null or empty cursor hides "load
                                // more".
                                DateTime = resp.getDetails().getPaginationDateTime();
                                if (DateTime != null && !DateTime.equals("")) {
                                    tv_empty_message.setVisibility(View.GONE);
                                    tvLoadMore.setVisibility(View.VISIBLE);
                                } else {
                                    tvLoadMore.setVisibility(View.GONE);
                                }

                                // With no upcoming items, the empty message is shown only on a
                                // fresh query whose list is still empty; a "load more" page or a
                                // list that already has rows hides it. "load more" is hidden
                                // either way.
                                if (resp.getDetails().getItems() == null || resp.getDetails().getItems().size() == 0) {

                                    if (loadMore || linearLayout.getChildCount() != 0)
                                        tv_empty_message.setVisibility(View.GONE);
                                    else {
                                        tv_empty_message.setText(resp.getDetails().getEmptyMessage());
                                        tv_empty_message.setVisibility(View.VISIBLE);
                                    }

                                    tvLoadMore.setVisibility(View.GONE);
                                }

                                // Current items alone are enough to hide the empty message, even
                                // when no further page exists.
                                if ((DateTime == null || DateTime.equals("")) && resp.getDetails().getCurrentItems().size() > 0) {
                                    tv_empty_message.setVisibility(View.GONE);
                                }

                                // Current (ongoing) retrograde rows are added first, then the
                                // upcoming rows below, both into the same LinearLayout.
                                for (int i = 0; i < resp.getDetails().getCurrentItems().size(); i++) {
                                    View v_russian = View.inflate(RetrogradePlanetDatesActivity.this, R.layout.item_retrograde_planet_details, null);

                                    RetrogradePlanetDatesModel.Item item = resp.getDetails().getCurrentItems().get(i);

                                    // Each row captures its own date-time and planet for the chart
                                    // screen it opens.
                                    v_russian.setOnClickListener(new RetrogradePlanetDatesActivity.ViewChartClick(item.getDateTime(), item.getPlanet()));

                                    AppCompatTextView tvSectionTitle = v_russian.findViewById(R.id.tvSectionTitle);
                                    AppCompatTextView txtDivider = v_russian.findViewById(R.id.txtDivider);

                                    AppCompatImageView imagePlanet = v_russian.findViewById(R.id.imagePlanet);

                                    AppCompatTextView tvPlanet = v_russian.findViewById(R.id.tvPlanet);
                                    AppCompatTextView tvLifeTimeText = v_russian.findViewById(R.id.tvLifeTimeText);

                                    AppCompatTextView tvDates = v_russian.findViewById(R.id.tvDates);
                                    AppCompatTextView tvNakshatra = v_russian.findViewById(R.id.tvNakshatra);
                                    AppCompatTextView tvPada = v_russian.findViewById(R.id.tvPada);

                                    // Titles start hidden; only the first current row of a fresh
                                    // query gets the retrograde-planets heading.
                                    tvSectionTitle.setVisibility(View.GONE);
                                    if (i == 0 && !loadMore) {
                                        tvSectionTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_retro_plaents());
                                        tvSectionTitle.setVisibility(View.VISIBLE);

                                        // In whole-year mode the first row loses its heading and
                                        // divider; every other current row gets a visible divider.
                                        if (listType.equalsIgnoreCase("THIS_WHOLE_YEAR")) {
                                            tvSectionTitle.setVisibility(View.GONE);
                                            txtDivider.setVisibility(View.GONE);
                                        }

                                    } else txtDivider.setVisibility(View.VISIBLE);

                                    // The planet key picks the icon; an unrecognised key clears
                                    // the image so a recycled layout never shows a stale icon.
                                    switch (item.getPlanet()) {
                                        case "Mercury":
                                            imagePlanet.setImageResource(R.drawable.ic_retrograde_mercury);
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
                                        default:
                                            imagePlanet.setImageDrawable(null);
                                            break;
                                    }

                                    tvPlanet.setText(item.getplanetDisplay());

                                    // The subtitle joins cycle length and retrograde text with " -
                                    // ".
                                    tvLifeTimeText.setText(item.getCycleLength() + " - " + item.getRetroText());

                                    // Start and end are both converted from the server's
                                    // yyyy-MM-dd HH:mm:ss form to "dd MMM yyyy, " plus hourFormat,
                                    // and joined with " - ".
                                    tvDates.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat + ", " + hourFormat, item.getDateTime()) + " - " + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat + ", " + hourFormat, item.getEndTime()));

                                    // The nakshatra label is set through a helper that also gets
                                    // the nakshatra id, so tapping it can act on that nakshatra.
                                    UtilsKt.setNakshatraClick(RetrogradePlanetDatesActivity.this, tvNakshatra, item.getNakshatraId(), item.getNakshatra(), "");

                                    tvPada.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada() + " " + item.getNakshatraPada());

                                    linearLayout.addView(v_russian);

                                }


                                // Upcoming rows use the same layout as current rows, with the
                                // upcoming heading on the first row of a fresh query.
                                for (int i = 0; i < resp.getDetails().getItems().size(); i++) {
                                    View v_russian = View.inflate(RetrogradePlanetDatesActivity.this, R.layout.item_retrograde_planet_details, null);

                                    RetrogradePlanetDatesModel.Item item = resp.getDetails().getItems().get(i);

                                    v_russian.setOnClickListener(new RetrogradePlanetDatesActivity.ViewChartClick(item.getDateTime(), item.getPlanet()));

                                    AppCompatTextView tvSectionTitle = v_russian.findViewById(R.id.tvSectionTitle);
                                    AppCompatTextView txtDivider = v_russian.findViewById(R.id.txtDivider);

                                    AppCompatImageView imagePlanet = v_russian.findViewById(R.id.imagePlanet);

                                    AppCompatTextView tvPlanet = v_russian.findViewById(R.id.tvPlanet);
                                    AppCompatTextView tvLifeTimeText = v_russian.findViewById(R.id.tvLifeTimeText);

                                    AppCompatTextView tvDates = v_russian.findViewById(R.id.tvDates);
                                    AppCompatTextView tvNakshatra = v_russian.findViewById(R.id.tvNakshatra);
                                    AppCompatTextView tvPada = v_russian.findViewById(R.id.tvPada);

                                    tvSectionTitle.setVisibility(View.GONE);
                                    if (i == 0 && !loadMore) {
                                        tvSectionTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_up_coming());
                                        tvSectionTitle.setVisibility(View.VISIBLE);
                                    }

                                    // Unlike the current rows, this whole-year check runs for
                                    // every upcoming row, hiding heading and divider on each;
                                    // outside whole-year mode the divider keeps its layout
                                    // default.
                                    if (listType.equalsIgnoreCase("THIS_WHOLE_YEAR")) {
                                        tvSectionTitle.setVisibility(View.GONE);
                                        txtDivider.setVisibility(View.GONE);
                                    }

                                    switch (item.getPlanet()) {
                                        case "Mercury":
                                            imagePlanet.setImageResource(R.drawable.ic_retrograde_mercury);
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
                                        default:
                                            imagePlanet.setImageDrawable(null);
                                            break;
                                    }

                                    // The time pattern is read from the preference again for each
                                    // upcoming row instead of reusing hourFormat.
                                    String timeFormat;
                                    if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR"))
                                        timeFormat = "hh:mm a";
                                    else
                                        timeFormat = "HH:mm";

                                    tvPlanet.setText(item.getplanetDisplay());

                                    tvLifeTimeText.setText(item.getCycleLength() + " - " + item.getRetroText());

                                    tvDates.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat + ", " + timeFormat, item.getDateTime()) + " - " + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat + ", " + timeFormat, item.getEndTime()));

                                    UtilsKt.setNakshatraClick(RetrogradePlanetDatesActivity.this, tvNakshatra, item.getNakshatraId(), item.getNakshatra(), "");

                                    tvPada.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada() + " " + item.getNakshatraPada());

                                    linearLayout.addView(v_russian);

                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Any error while building rows is logged; rows added before the error
                        // stay in the list.
                        L.error(ex);
                    }
                }

                // On a network failure the error is logged and the indicator hidden; the list and
                // the cursor are left as they were.
                @Override
                public void onFailure(Call<BaseModel<RetrogradePlanetDatesModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }

            });
        } else L.t(R.string.str_make_sure_device);
    }

    /**
     * For push launches, or when the intent's "Goto" extra is "Home", Back starts DashBoard with
     * clear-task and new-task flags and finishes this screen; otherwise it only does the default
     * back action.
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
        } else if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        // This default back call runs in every case, including after finish() in the two DashBoard
        // branches.
        super.onBackPressed();
    }

    /**
     * Click handler for one list row. It holds that row's start time and planet and reads the
     * activity's location fields when tapped.
     */
    private class ViewChartClick implements View.OnClickListener {
        /**
         * Set once from the row's item when the row is built.
         */
        private String dateTime, planet;

        ViewChartClick(String date, String planet) {
            this.dateTime = date;
            this.planet = planet;
        }

        /**
         * Opens CurrentTransitChart with the row's date-time as "formatedDate", its planet, and
         * the current latitude, longitude, place name and offset under the same keys this screen
         * reads from its own intent.
         */
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(RetrogradePlanetDatesActivity.this, CurrentTransitChart.class);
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
