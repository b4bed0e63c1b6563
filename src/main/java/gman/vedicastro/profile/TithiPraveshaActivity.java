/*
 * Shows a tithi pravesha chart for one profile and year. onCreate wires up the labels, toggles,
 * year picker, profile picker and chart-style tabs, and each of these ends by calling getData,
 * which requests the chart from the server. The response fills the panchang sections, the article
 * list, the shared charts list of per-house maps and the divisional nakshatra rows. The chart
 * itself is drawn from charts by loadNorthChart, loadSouthChart or loadEastChart, chosen by
 * ChartFlag, so the zoom slider can redraw without a new request. ChartFlag, Ascendant,
 * ShowHouseNumber, isEnabledAshtakavarga, ProfileId and the year text are the shared state that
 * getData reads when it builds each request.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.activity.MonthlyDailyTihtiPreveshaActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.TithiYogaActivity;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.TithiPraveshaModel;
import gman.vedicastro.nakashtra.SignDetailActivity;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.sql.DriverManager;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TithiPraveshaActivity extends BaseActivity {

    /**
     * Per-house data from the last response, one map per house with the keys SignNumber, Planets,
     * ShowRedBg and LagnaFlag. getData clears and refills it, the three chart loaders draw from
     * it, and the ascendant button reads it by index.
     */
    private ArrayList<HashMap<String, String>> charts = new ArrayList<HashMap<String, String>>();
    private LinearLayoutCompat layoutChart, nak_container, add_content, layArticles, layContainer;
    private RecyclerView recyclerArticles;
    LinearLayoutCompat lay_monthly_and_daily;
    private AppCompatTextView tv_tithi, tv_tithiDateTime, tv_Year, tvSouth, tvNorth, tvEast;
    private AppCompatTextView make_default, make_ascdent;
    private AppCompatImageView default_tick, ascendent_tick;
    private LinearLayoutCompat ascdent_holder, update_profile_select;
    /**
     * ChartFlag picks the drawing style: "Y" is north, "N" is south and "E" is east. It is null
     * until onCreate assigns it. ProfileId and ProfileName identify the profile that every request
     * is made for.
     */
    private String ChartFlag, ProfileId = "", ProfileName = "";
    /**
     * When true, back navigation starts a fresh dashboard task instead of simply returning to the
     * previous screen.
     */
    private boolean isOpenedFromPush = false;
    SeekBar seekBar;

    /**
     * Index into charts of the house last tapped on the north chart; the make-ascendant button
     * reads it to choose which sign number to send as Ascendant.
     */
    private int SelectedPosition;
    private SwitchCompat toggleAshtakavarga;
    /**
     * Sent to the server as ShowAshtaka "Y" or "N"; it only changes when the Ashtakavarga purchase
     * check passes.
     */
    private boolean isEnabledAshtakavarga = false;
    /**
     * Ascendant is passed straight into the request: null or empty leaves the server's default,
     * while a sign number asks for that sign as ascendant. ShowHouseNumber ("Y" or "N") decides
     * whether each house's planet string begins with its house number.
     */
    private String Ascendant = "", ShowHouseNumber = "Y";

    //Updated Profile Name and change
    private AppCompatTextView update_profile_name, update_profile_change;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated; a failure is only printed, so the screen still
        // opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_tithi_pravesha);

        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        layContainer = findViewById(R.id.layContainer);
        // The article list sits inside the scrolling page, so its own nested scrolling is switched
        // off and the outer page does the scrolling.
        recyclerArticles.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerArticles.setLayoutManager(mLayoutManager);
        recyclerArticles.setNestedScrollingEnabled(false);

        // Analytics events fire only when the chart is unlocked; the same purchase check further
        // down also decides whether a chart is requested at all.
        if (Pricing.getTithiPraveshaChart()) {
            NativeUtils.eventnew("tithi_pravesh", Pricing.getTithiPraveshaChart(), false);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "tithi_pravesh_view");
        }

        RelativeLayout fl_shortBtn = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(fl_shortBtn);

        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_tithi_pravesha_chart(), "tithipraveshachart");

        ((AppCompatTextView) findViewById(R.id.tv_header_nakshatra)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
        ((AppCompatTextView) findViewById(R.id.tv_header_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
        ((AppCompatTextView) findViewById(R.id.tv_header_pada)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada());
        ((AppCompatTextView) findViewById(R.id.tv_header_rasi)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_rasi());
        ((AppCompatTextView) findViewById(R.id.t3)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tithi());

        ((AppCompatTextView) findViewById(R.id.tv_choose_a_year)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_a_year());
        ((AppCompatTextView) findViewById(R.id.t2)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_date_amp_time());
        ((AppCompatTextView) findViewById(R.id.mtitle)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_tithi_pravesha());

        lay_monthly_and_daily = findViewById(R.id.lay_monthly_and_daily);
        // Passes the year currently on screen together with the profile, so the monthly and daily
        // screen opens on the same year and profile.
        lay_monthly_and_daily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TithiPraveshaActivity.this, MonthlyDailyTihtiPreveshaActivity.class);
                intent.putExtra("Year", tv_Year.getText());
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", ProfileName);
                startActivity(intent);
            }
        });

        seekBar = findViewById(R.id.seekBar);
        LinearLayoutCompat lay_zoom = findViewById(R.id.lay_zoom);

        lay_zoom.setVisibility(View.VISIBLE);
        // The slider holds the font size minus 10, so a stored size of 14 puts the thumb at 4, and
        // the listener adds the 10 back. The listener is attached after this call, so setting the
        // starting position does not trigger a redraw.
        seekBar.setProgress(UtilsKt.getPrefs().getChartFontSizeCustomize() - 10);
        toggleAshtakavarga = findViewById(R.id.toggleAshtakavarga);

        // Both extras must be present for the passed profile to be used; otherwise the master
        // profile from preferences is used.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("ProfileId") && intent.hasExtra("ProfileName")) {
            ProfileId = intent.getStringExtra("ProfileId");
            ProfileName = intent.getStringExtra("ProfileName");

        } else {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        if (intent != null) {
            if (intent.hasExtra("IsFromPush"))
                isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }

        // A view intent carrying a data URI counts as opened from a link, so back leads to the
        // dashboard. An "id" query parameter replaces the profile id chosen above, while
        // ProfileName keeps its earlier value.
        if (intent != null)
            if (intent.getData() != null && intent.getAction() != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
                if (intent.getData().getQueryParameterNames().contains("id")) {
                    ProfileId = intent.getData().getQueryParameter("id");
                }
            }

        SwitchCompat toggleHouseNumber = ((SwitchCompat) findViewById(R.id.toggleHouseNumber));

        // Starts from the saved preference. setChecked runs before the listener is attached, so no
        // request is made here.
        if (UtilsKt.getPrefs().isShowHouseNumber()) {
            ShowHouseNumber = "Y";
            toggleHouseNumber.setChecked(true);
        } else {
            ShowHouseNumber = "N";
            toggleHouseNumber.setChecked(false);

        }

        // The house-number prefix is built into each Planets string inside getData, so a change is
        // saved to settings and a new request is made rather than only redrawing.
        toggleHouseNumber.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                ShowHouseNumber = "Y";
            else {
                ShowHouseNumber = "N";
            }
            UtilsKt.setSettingsHouseAndDegree(this, ShowHouseNumber, "");
            getData();
        });

        // Without the Ashtakavarga purchase, the switch is turned back off and the purchase screen
        // opens. isEnabledAshtakavarga keeps its old value, so the next request is unchanged.
        toggleAshtakavarga.setOnCheckedChangeListener((buttonView, isEnabled) -> {
            if (Pricing.getAshtakavarga()) {
                isEnabledAshtakavarga = isEnabled;
                getData();

            } else {
                toggleAshtakavarga.setChecked(false);
                Intent i = new Intent(TithiPraveshaActivity.this, AshtagavargaNewPurchaseActivity.class);
                i.putExtra("Goto", "CANVAS_MODULE");
                startActivity(i);
            }

        });

        //ZOOM
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Redraws only from the cached charts list and makes no request. Any exception,
                // for example when no chart style or data exists yet, is logged rather than
                // thrown.
                try {
                    UtilsKt.getPrefs().setChartFontSizeCustomize(progress + 10);
                    if (ChartFlag.equalsIgnoreCase("Y"))
                        loadNorthChart(charts);
                    else if (ChartFlag.equalsIgnoreCase("E"))
                        loadEastChart(charts);
                    else
                        loadSouthChart(charts);

                } catch (Exception e) {
                    L.error(e);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        nak_container = findViewById(R.id.nak_container);
        add_content = findViewById(R.id.add_content);

        layoutChart = findViewById(R.id.layoutChart);

        tv_tithiDateTime = findViewById(R.id.tv_tithiDateTime);
        tv_tithi = findViewById(R.id.tv_tithi);

        tv_Year = findViewById(R.id.tv_Year);
        tv_Year.setText(NativeUtils.dateFormatter("yyyy").format(new Date()));

        tvNorth = findViewById(R.id.tvNorth);
        tvSouth = findViewById(R.id.tvSouth);
        tvEast = findViewById(R.id.tvEast);

        ascdent_holder = findViewById(R.id.ascdent_holder);
        make_ascdent = findViewById(R.id.make_ascdent);
        make_default = findViewById(R.id.make_default);
        default_tick = findViewById(R.id.default_tick);
        ascendent_tick = findViewById(R.id.ascendent_tick);
        make_default.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_default());
        make_ascdent.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_planet_as_a_ascendent());

        findViewById(R.id.close_asc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ascdent_holder.setVisibility(View.GONE);
            }
        });

        make_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A null Ascendant makes the next request fall back to the server's default
                    // ascendant, and the ticks are switched to mark the default option.
                    Ascendant = null;
                    ascendent_tick.setVisibility(View.GONE);
                    default_tick.setVisibility(View.VISIBLE);
                    ascdent_holder.setVisibility(View.GONE);
                    getData();
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });

        make_ascdent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uses the house last tapped on the north chart, and its sign number becomes
                    // the ascendant for the next request. Any lookup failure is logged and no
                    // request is made.
                    Ascendant = charts.get(SelectedPosition).get("SignNumber");
                    ascendent_tick.setVisibility(View.VISIBLE);
                    default_tick.setVisibility(View.GONE);
                    ascdent_holder.setVisibility(View.GONE);
                    getData();
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });


        findViewById(R.id.info).setOnClickListener(view -> {
            Intent intent1 = new Intent(this, InfoDetail_v1.class);
            intent1.putExtra("Type", "TITHI_PRAVESHA");
            startActivity(intent1);
        });
        // The dialog opens at the year shown. A new request is made only when a different year is
        // picked, because the year text is exactly what getData sends.
        findViewById(R.id.chooseYear).setOnClickListener(view ->
                new DateDialog(this)
                        .DisplayYearDialog(Integer.parseInt(tv_Year.getText().toString()), new DateDialog.DateListener() {
                            @Override
                            public void onDateSet(String sDate, String sMonth, String sYear, int iDate, int iMonth, int iYear) {
                                if (!sYear.equalsIgnoreCase(tv_Year.getText().toString())) {
                                    tv_Year.setText(sYear);
                                    getData();
                                }
                            }
                        }));

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The default style is set before the tabs are wired, so ChartFlag is never null once
        // onCreate has finished.
        ChartFlag = "Y";

        tvNorth.setOnClickListener(view -> setNorthChartSelected());
        tvSouth.setOnClickListener(view -> setSouthChartSelected());
        tvEast.setOnClickListener(view -> setEastChartSelected());

        // The first request happens here, through the setter for the preferred style. Without the
        // purchase, the popup for product 1202 opens instead and no chart is requested.
        if (Pricing.getTithiPraveshaChart()) {
            if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north"))
                setNorthChartSelected();
            else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east"))
                setEastChartSelected();
            else
                setSouthChartSelected();
        } else {
            Intent intentSub = new Intent(this, NewInAppPopUp.class);
            intentSub.putExtra("productId", "1202");
            intentSub.putExtra("Goto", "1202");
            intentSub.putExtra("IsFromPush", true);
            startActivity(intentSub);
        }

        update_profile_name = ((AppCompatTextView) findViewById(R.id.updated_name));
        update_profile_change = ((AppCompatTextView) findViewById(R.id.updated_name_change));
        update_profile_select = ((LinearLayoutCompat) findViewById(R.id.updated_profile_select));
        update_profile_name.setText(ProfileName);
        update_profile_select.setOnClickListener(view -> {
            // Choosing a profile updates the name label and requests again for the new profile id,
            // keeping the current year, style and toggles.
            ProfileSelectDialog.Companion.show(this, update_profile_change, item -> {
                ProfileId = item.getProfileId();
                ProfileName = item.getProfileName();

                update_profile_name.setText(ProfileName);
                getData();
            });
        });
    }

    /**
     * Each style setter records the style and requests again; the matching loader is chosen from
     * ChartFlag when the response arrives.
     */
    private void setNorthChartSelected() {
        ChartFlag = "Y";
        getData();
    }

    private void setSouthChartSelected() {
        ChartFlag = "N";
        getData();

    }

    private void setEastChartSelected() {
        ChartFlag = "E";
        getData();
    }

    /**
     * Requests the chart for ProfileId and the shown year, then rebuilds the page from the
     * response. Without a connection it only shows a toast and leaves the previous content. charts
     * and the nakshatra rows are cleared before the request, so a failed or unsuccessful response
     * leaves them empty.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected(this)) {
            charts.clear();
            add_content.removeAllViews();

            String chart = ChartFlag;
            // The east style is requested as "N", so the server only ever receives a north or
            // south flag. The east layout is drawn on the device from the same house data.
            if (chart.equals("E")) {
                chart = "N";
            }
            String ShowAshtaka = "N";

            if (isEnabledAshtakavarga)
                ShowAshtaka = "Y";
            // The progress HUD is dismissed in both onResponse and onFailure. A response that is
            // not successful, has no body or lacks the "Y" success flag leaves the page as it was
            // cleared above.
            ProgressHUD.show(this);
            GetRetrofit.getServiceWithLocation().callTithiPraveshaNew(ProfileId, tv_Year.getText().toString(), chart, Ascendant, ShowAshtaka, "Y", "Y")
                    .enqueue(new Callback<BaseModel<TithiPraveshaModel>>() {
                        @Override
                        public void onResponse(Call<BaseModel<TithiPraveshaModel>> call, Response<BaseModel<TithiPraveshaModel>> response) {
                            ProgressHUD.dismissHUD();
                            if (response.isSuccessful()) {
                                BaseModel<TithiPraveshaModel> data = response.body();
                                if (data != null) {
                                    if (data.getSuccessFlag().equalsIgnoreCase("Y")) {
                                        TithiPraveshaModel details = data.getDetails();

                                        try {
                                            // The article block is shown only when the converted
                                            // list is non-empty. A conversion error is logged and
                                            // the rest of the response still renders.
                                            JSONArray jsonArrayArticles = UtilsKt.convertListToJsonArray(details.getModuleArticles());
                                            if (jsonArrayArticles.length() > 0) {
                                                layArticles.setVisibility(View.VISIBLE);
                                                ArticlesListCommonAdapater adapter = new ArticlesListCommonAdapater(TithiPraveshaActivity.this, jsonArrayArticles, "");
                                                recyclerArticles.setAdapter(adapter);
                                            } else
                                                layArticles.setVisibility(View.GONE);
                                        } catch (Exception e) {
                                            L.error(e);
                                        }

                                        // Old sections are removed only when the new response has
                                        // at least one, so an empty section list leaves the
                                        // earlier sections on screen.
                                        if (details.getPanchangSectionModels().size() > 0) {
                                            layContainer.removeAllViews();
                                            for (int i = 0; i < details.getPanchangSectionModels().size(); i++) {

                                                try {
                                                    System.out.println("Entered  ==> " + i);
                                                    List<TithiPraveshaModel.PanchangSectionModel> list = details.getPanchangSectionModels();
                                                    View view = View.inflate(TithiPraveshaActivity.this, R.layout.item_panchang_tithi_pravesha_chart, null);

                                                    AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
                                                    AppCompatTextView tvSubTitle = view.findViewById(R.id.tvSubTitle);
                                                    LinearLayoutCompat layoutItemcontainer = view.findViewById(R.id.layoutItemcontainer);

                                                    tvTitle.setText(list.get(i).getTitle());
                                                    tvSubTitle.setText(list.get(i).getSubTitle());
                                                    // An empty title hides both the title and the
                                                    // subtitle, even when the subtitle has text.
                                                    if (list.get(i).getTitle().length() > 0) {
                                                        tvTitle.setVisibility(View.VISIBLE);
                                                        tvSubTitle.setVisibility(View.VISIBLE);

                                                    } else {
                                                        tvTitle.setVisibility(View.GONE);
                                                        tvSubTitle.setVisibility(View.GONE);
                                                    }
                                                    for (int j = 0; j < list.get(i).getInnerItems().size(); j++) {
                                                        System.out.println("Entered Inner   ==> " + i);
                                                        List<TithiPraveshaModel.InnerItemsModel> list1 = list.get(i).getInnerItems();

                                                        View inner = View.inflate(TithiPraveshaActivity.this, R.layout.item_inner_panchang, null);

                                                        AppCompatTextView tvInnerTitle = inner.findViewById(R.id.tvInnerTitle);
                                                        AppCompatTextView tvInnerValue = inner.findViewById(R.id.tvInnerValue);
                                                        LinearLayoutCompat layMain = inner.findViewById(R.id.layMain);

                                                        tvInnerTitle.setText(list1.get(j).getCaption());
                                                        tvInnerValue.setText(list1.get(j).getTitle());

                                                        System.out.println("Caption ==> " + list1.get(j).getCaption());
                                                        System.out.println("Title ==> " + list1.get(j).getTitle());
                                                        DriverManager.println("Caption ==> " + list1.get(j).getCaption());
                                                        DriverManager.println("Title ==> " + list1.get(j).getTitle());

                                                        // Rows alternate backgrounds: even positions (0, 2,
                                                        // 4) are transparent and odd ones (1, 3) get the
                                                        // tinted theme colour, which gives striped rows.
                                                        if (j % 2 == 0) {
                                                            layMain.setBackgroundColor(Color.TRANSPARENT);
                                                        } else {
                                                            layMain.setBackgroundColor(UtilsKt.getAttributeColor(TithiPraveshaActivity.this, R.attr.appBackgroundColor_10));
                                                        }

                                                        layoutItemcontainer.addView(inner);
                                                    }
                                                    layContainer.addView(view);

                                                    // A non-empty tithi yoga title adds a tappable row
                                                    // directly after its section.
                                                    if (list.get(i).getTithiYogaTitle() != null && !list.get(i).getTithiYogaTitle().isEmpty()) {

                                                        View view1 = View.inflate(TithiPraveshaActivity.this, R.layout.item_inner_thithiyoga, null);
                                                        AppCompatTextView tv_title = view1.findViewById(R.id.tv_title);
                                                        RelativeLayout rl_main = view1.findViewById(R.id.rlMain);

                                                        tv_title.setText(list.get(i).getTithiYogaTitle());
                                                        rl_main.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                try {
                                                                    // The tithi yoga screen needs its own purchase;
                                                                    // otherwise the popup for product 1025 opens. The
                                                                    // date passed on is the pravesha date-time, parsed
                                                                    // as "yyyy-MM-dd HH:mm:ss" and reformatted as
                                                                    // "yyyy-MM-dd". A value that does not parse is
                                                                    // rethrown unchecked.
                                                                    if (Pricing.getTithiYoga()) {
                                                                        NativeUtils.event("TithiYoga", true);
                                                                        Intent i = new Intent(TithiPraveshaActivity.this, TithiYogaActivity.class);
                                                                        DateFormat dfInput = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                                                        i.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd").format(dfInput.parse(details.getPraveshaDateTime())));
                                                                        startActivity(i);
                                                                    } else {
                                                                        NativeUtils.event("TithiYoga", false);
                                                                        Intent i = new Intent(TithiPraveshaActivity.this, NewInAppPopUp.class);
                                                                        i.putExtra("productId", "1025");
                                                                        startActivity(i);
                                                                    }
                                                                } catch (ParseException e) {
                                                                    throw new RuntimeException(e);
                                                                }

                                                            }
                                                        });

                                                        layContainer.addView(view1);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        }

                                        // An empty date-time shows a no-records toast and returns.
                                        // This happens after the panchang sections are drawn, so
                                        // the chart area and nakshatra rows stay as they were
                                        // cleared.
                                        if (details.getPraveshaDateTime().length() == 0) {
                                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_no_records_found());
                                            return;
                                        }

                                        try {
                                            tv_tithiDateTime.setText(details.getPraveshaDateTimeFormatted());
                                            tv_tithi.setText(details.getTithiName());

                                            List<TithiPraveshaModel.Chart> chartsList = details.getCharts();

                                            // Builds one colon-separated cell string per house.
                                            // For example, house 5 with ashtakavarga "28" and
                                            // planets Su and Mo, with house numbers on, gives
                                            // "5:28CIRCLE:Su:Mo". With house numbers off it gives
                                            // "28CIRCLE:Su:Mo". Empty planet entries are skipped.
                                            for (int i = 0; i < chartsList.size(); i++) {
                                                List<String> planetsList = chartsList.get(i).getPlanets();
                                                StringBuilder planets = new StringBuilder();
                                                if (ShowHouseNumber.equals("Y")) {
                                                    planets.append(chartsList.get(i).getHouseNumber());
                                                    planets.append(":");
                                                }
                                                if (!chartsList.get(i).getAshtakavarga().isEmpty()) {
                                                    planets.append(chartsList.get(i).getAshtakavarga());
                                                    planets.append("CIRCLE");
                                                    planets.append(":");
                                                }

                                                // A colon follows each non-empty planet except the
                                                // one at the last index of the list.
                                                for (int j = 0; j < planetsList.size(); j++) {
                                                    if (!planetsList.get(j).isEmpty()) {
                                                        planets.append(planetsList.get(j));
                                                        if (j != planetsList.size() - 1) {
                                                            planets.append(":");
                                                        }
                                                    }
                                                }

                                                // ShowRedBg takes the house's retro flag, and the
                                                // loaders turn it into highlight code 2.
                                                HashMap<String, String> maps = new HashMap<String, String>();
                                                maps.put("SignNumber", chartsList.get(i).getSignNumber() + "");
                                                maps.put("Planets", planets.toString());
                                                maps.put("ShowRedBg", chartsList.get(i).getRetroFlag());
                                                maps.put("LagnaFlag", chartsList.get(i).getLagnaFlag());
                                                charts.add(maps);
                                            }

                                            // Drawn only after every house map has been added, so
                                            // the loader sees the complete list.
                                            if (ChartFlag.equals("Y"))
                                                loadNorthChart(charts);
                                            else if (ChartFlag.equals("E"))
                                                loadEastChart(charts);
                                            else loadSouthChart(charts);

                                            // Nakshatra rows are appended to add_content, which
                                            // getData emptied before the request, so rows do not
                                            // pile up across requests.
                                            nak_container.setVisibility(View.VISIBLE);
                                            List<TithiPraveshaModel.DivisionalNakshatra> divisionalNakshatras = details.getDivisionalNakshatra();
                                            for (int i = 0; i < divisionalNakshatras.size(); i++) {
                                                try {

                                                    View dnView = View.inflate(TithiPraveshaActivity.this, R.layout.divisonal_chart_child, null);

                                                    AppCompatTextView planets = dnView.findViewById(R.id.planets);
                                                    AppCompatTextView nakshatra = dnView.findViewById(R.id.nakshatra);
                                                    AppCompatTextView pada = dnView.findViewById(R.id.pada);
                                                    AppCompatTextView rasi = dnView.findViewById(R.id.rasi);

                                                    planets.setText(divisionalNakshatras.get(i).getPlanet());
                                                    nakshatra.setText(divisionalNakshatras.get(i).getNakshatra());
                                                    pada.setText(divisionalNakshatras.get(i).getPada());
                                                    // The rasi cell shows the sign and, on a second
                                                    // line, the degree. Only the characters of the sign
                                                    // name are clickable, and a tap opens the sign
                                                    // details using the sign key rather than the display
                                                    // name.
                                                    SpannableString spannable = new SpannableString(divisionalNakshatras.get(i).getSign() + "\n" + divisionalNakshatras.get(i).getZodiacDegree());
                                                    String signName = divisionalNakshatras.get(i).getSign();
                                                    String signkey = divisionalNakshatras.get(i).getSignKey();
                                                    ClickableSpan clickableSpan = new ClickableSpan() {
                                                        @Override
                                                        public void onClick(View widget) {
                                                            startActivity(new Intent(TithiPraveshaActivity.this, SignDetailActivity.class).putExtra("SignName", signkey));
                                                        }

                                                        @Override
                                                        public void updateDrawState(TextPaint ds) {
                                                            super.updateDrawState(ds);
                                                            ds.setUnderlineText(true);
                                                        }
                                                    };
                                                    spannable.setSpan(clickableSpan, 0, signName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                    rasi.setText(spannable);
                                                    // Without LinkMovementMethod the ClickableSpan would
                                                    // not receive taps.
                                                    rasi.setMovementMethod(LinkMovementMethod.getInstance());
                                                    rasi.setHighlightColor(getAttributeStyleColor(R.attr.appDarkTextColor));

                                                    nakshatra.setText(Html.fromHtml("<u>" + divisionalNakshatras.get(i).getNakshatra() + "</u>"));
                                                    // The loop index is copied because the anonymous
                                                    // listener can only capture an effectively final
                                                    // variable.
                                                    int finalI = i;
                                                    nakshatra.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            try {
                                                                openNakshatraDetails(divisionalNakshatras.get(finalI).getNakshatraId());

                                                            } catch (Exception e) {
                                                                L.error(e);
                                                            }
                                                        }
                                                    });

                                                    add_content.addView(dnView);

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        } catch (Exception ex) {
                                            L.error(ex);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseModel<TithiPraveshaModel>> call, Throwable t) {
                            ProgressHUD.dismissHUD();
                            L.error(t);
                        }
                    });
        } else {
            L.t(R.string.str_make_sure_device);
        }
    }

    @Override
    public void onBackPressed() {
        // In both the push case and the "Home" case, a fresh dashboard task is started and this
        // screen is finished. super.onBackPressed still runs afterwards in every case.
        if (isOpenedFromPush) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();

        } else if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Marks the north tab, replaces any earlier chart view, and is the only loader that registers
     * a tap callback. Tapping house n (1-based) opens the ascendant panel for charts index n-1,
     * and its tick shows whether that house is the lagna.
     */
    private void loadNorthChart(ArrayList<HashMap<String, String>> charts) {
        setNorthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        NorthChartView northChartView = new NorthChartView(this, layoutChart, (planet, name, kp_number) -> {
            // Taps outside 1 to charts.size are ignored, so SelectedPosition always indexes a real
            // entry.
            if (kp_number < 1 || kp_number > charts.size())
                return;
            ascdent_holder.setVisibility(View.VISIBLE);
            SelectedPosition = kp_number - 1;
            if (charts.get(SelectedPosition).get("LagnaFlag").equals("Y")) {
                ascendent_tick.setVisibility(View.VISIBLE);
                default_tick.setVisibility(View.GONE);
            } else {
                ascendent_tick.setVisibility(View.GONE);
                default_tick.setVisibility(View.VISIBLE);
            }

        });
        // The highlight code is 3 for the lagna house, 2 for a house whose retro flag is "Y", and
        // 0 otherwise, with lagna taking precedence. The position is i+1, and the font size is
        // read from preferences on each draw, so zoom changes take effect.
        for (int i = 0; i < charts.size(); i++) {
            northChartView.update(Integer.parseInt(charts.get(i).get("SignNumber")), charts.get(i).get("Planets"),
                    charts.get(i).get("LagnaFlag").equals("Y") ? 3 : charts.get(i).get("ShowRedBg").equals("Y") ? 2 : 0, (i + 1), UtilsKt.getPrefs().getChartFontSizeCustomize());
        }


    }

    /**
     * Draws the same cells in the south layout and also passes the raw LagnaFlag. With no tap
     * callback, the ascendant panel cannot be opened from this view.
     */
    private void loadSouthChart(ArrayList<HashMap<String, String>> charts) {
        setSouthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        SouthChartView southChartView = new SouthChartView(this, layoutChart);

        for (int i = 0; i < charts.size(); i++) {
            southChartView.update(Integer.parseInt(charts.get(i).get("SignNumber")), charts.get(i).get("Planets"),
                    charts.get(i).get("LagnaFlag").equals("Y") ? 3 : charts.get(i).get("ShowRedBg").equals("Y") ? 2 : 0,
                    (i + 1), charts.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Same as the south loader but with the east view, drawn from data requested with the "N"
     * flag.
     */
    private void loadEastChart(ArrayList<HashMap<String, String>> charts) {
        setEast(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        EastChartView eastChartView = new EastChartView(this, layoutChart);

        for (int i = 0; i < charts.size(); i++) {
            eastChartView.update(Integer.parseInt(charts.get(i).get("SignNumber")), charts.get(i).get("Planets"),
                    charts.get(i).get("LagnaFlag").equals("Y") ? 3 : charts.get(i).get("ShowRedBg").equals("Y") ? 2 : 0,
                    (i + 1), charts.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());
        }

    }
}
