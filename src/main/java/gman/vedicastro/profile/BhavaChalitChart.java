/*
 * Shows a profile's chart in north, south or east style from a server response, with optional
 * house-number labels, an adjustable font size, a per-house ascendant override and a list of
 * related articles. onCreate resolves the profile, name, place and date from intent extras or the
 * master profile and wires the controls. It then picks the style from the stored setting and
 * fetches if the feature is purchased; otherwise it opens the purchase popup. getData sends
 * ProfileId, ChartType and Ascendant and stores the response in baseModel. Each load*Chart method
 * clears layoutChart and redraws from that cached model, so tab switches and font changes redraw
 * without a network call. The house-number toggle, the ascendant choices and a profile switch
 * fetch again, and ChartFlag holds the style that every redraw follows.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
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
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.BhavaChalitChartModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BhavaChalitChart extends BaseActivity {
    private RelativeLayout layMain;
    AppCompatTextView tvNorth;
    AppCompatTextView tvSouth;
    AppCompatTextView tvEast;
    AppCompatTextView name;
    AppCompatTextView date;
    LinearLayoutCompat layoutChart;
    String dat;
    String address;
    String nname;
    private AppCompatTextView make_default;
    private AppCompatTextView make_ascdent;
    AppCompatTextView update_profile_name;
    AppCompatTextView update_profile_change;
    LinearLayoutCompat update_profile_select;
    private RecyclerView recyclerArticles;
    private LinearLayoutCompat layArticles;

    /**
     * Decides whether back navigation restarts at DashBoard.
     */
    private boolean isOpenedFromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language setup runs before the layout is inflated; any exception from it is printed and
        // startup continues.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_bhava_chalit_chart);
        layMain = findViewById(R.id.layMain);
        edgeToEdgeSupportTop(layMain);
        layArticles = findViewById(R.id.layArticles);
        recyclerArticles= findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(BhavaChalitChart.this, LinearLayoutManager.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);
        // Analytics events are sent only when the feature is purchased; the same check at the end
        // of onCreate decides between fetching and opening the purchase popup.
        if (Pricing.getBhavaChalitChart()) {
            NativeUtils.eventnew("bhava_chalit", Pricing.getBhavaChalitChart(), true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "bhava_chalit_chart_view");
        }
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_bhava_chalit_chart(), "bhavachalit");
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        Intent mainAppIntent = getIntent();
        // Only an ACTION_VIEW intent carrying a data URI counts as opened from a push here; the
        // IsFromPush extra read further down can still override this.
        if (mainAppIntent != null) {
            if (mainAppIntent.getData() != null) {
                if (mainAppIntent.getAction() != null && mainAppIntent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                    isOpenedFromPush = true;
                }
            }
        }

        tvNorth = findViewById(R.id.tvNorth);
        tvSouth = findViewById(R.id.tvSouth);
        tvEast = findViewById(R.id.tvEast);
        AppCompatTextView updated_name_change = findViewById(R.id.updated_name_change);
        updated_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        layoutChart = findViewById(R.id.layoutChart);

        SwitchCompat toggleButton = findViewById(R.id.toggleHouseNumber);
        // The switch and ShowHouseNumber both start from the stored preference; ShowHouseNumber is
        // kept as the string "Y" or "N" because the chart loaders compare it to "Y".
        if (UtilsKt.getPrefs().isShowHouseNumber()) {
            ShowHouseNumber = "Y";
            toggleButton.setChecked(true);
        } else {
            ShowHouseNumber = "N";
            toggleButton.setChecked(false);
        }

        // Registered after the initial setChecked above, so that call does not fire this
        // listener. The listener saves the setting and requests data.
        toggleButton.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                ShowHouseNumber = "Y";
            } else {
                ShowHouseNumber = "N";
            }
            // Saves the new choice with an empty second argument, then refetches; the loaders read
            // ShowHouseNumber when the response redraws the chart.
            UtilsKt.setSettingsHouseAndDegree(BhavaChalitChart.this, ShowHouseNumber,"");
            getData();
        });
        name = findViewById(R.id.name);
        date = findViewById(R.id.date);
        //Ascendent Part Start
        ascdent_holder =  findViewById(R.id.ascdent_holder);
        make_ascdent = findViewById(R.id.make_ascdent);
        make_default = findViewById(R.id.make_default);
        default_tick = findViewById(R.id.default_tick);
        ascendent_tick = findViewById(R.id.ascendent_tick);
        make_default.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_default());
        make_ascdent.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_planet_as_a_ascendent());
        seekBar = findViewById(R.id.seekBar);
        findViewById(R.id.lay_zoom).setVisibility(View.VISIBLE);
        // Progress is the stored font size minus 10, and the listener saves progress plus 10, so a
        // saved size of 14 shows progress 4 and dragging to 6 saves 16.
        seekBar.setProgress(UtilsKt.getPrefs().getChartFontSizeCustomize() - 10);
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // The intent extra wins; the master profile is used when the extra is absent, null or
        // empty.
        if (getIntent().hasExtra("ProfileId")) {
            ProfileId = getIntent().getStringExtra("ProfileId");
        }
        if (ProfileId == null || ProfileId.length() <= 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                try {
                    UtilsKt.getPrefs().setChartFontSizeCustomize(i + 10);
                    // Redraws from the cached response only. If the last response had a null body,
                    // baseModel is null and the draw is skipped.
                    if (ChartFlag.equalsIgnoreCase("north")) {
                        loadNorthChart();
                    } else if (ChartFlag.equalsIgnoreCase("east")) {
                        loadEastChart();
                    } else {
                        loadSouthChart();
                    }
                } catch (Exception ex) {
                    L.error(ex);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        try {
            // An intent Date must match "MMM dd yyyy, hh:mm:ss a"; dat becomes the weekday date, a
            // comma, then the time rewritten in the user's selected time format. A ParseException
            // leaves dat null so the block below falls back.
            if (getIntent().hasExtra("Date")) {
                DateFormat sdf = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a");
                String dateTime = getIntent().getStringExtra("Date");
                Date d = sdf.parse(dateTime);
                DateFormat smf = NativeUtils.dateFormatter("EEE, MMM dd yyyy");
                String format = smf.format(d);
                dat = format + ", " + NativeUtils.dateTimeFormatConversion("MMM dd yyyy, hh:mm:ss a", UtilsKt.getPrefs().getSelectedTimeFormat(), dateTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            // The fallback parses the master profile's DOB as "yyyy-MM-dd HH:mm:ss"; any failure
            // is logged and dat keeps its value.
            if (dat == null || dat.isEmpty()) {
                DateFormat sdf = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                Date d = sdf.parse(UtilsKt.getPrefs().getMasterProfileDOB());
                DateFormat smf = NativeUtils.dateFormatter("EEE, MMM dd yyyy");
                String format = smf.format(d);
                dat = format + ", " + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), UtilsKt.getPrefs().getMasterProfileDOB());
            }

        } catch (Exception e) {
            L.error(e);
        }
        //Ascendent Part Listener
        findViewById(R.id.close_asc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ascdent_holder.setVisibility(View.GONE);
            }
        });
        make_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A null Ascendant asks for the default chart; the panel is hidden and the
                    // data fetched again with it.
                    Ascendant = null;
                    ascendent_tick.setVisibility(View.GONE);
                    default_tick.setVisibility(View.VISIBLE);
                    ascdent_holder.setVisibility(View.GONE);
                    getData();
                } catch (Exception ex) {
                    L.error(ex);
                }
            }
        });
        make_ascdent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // SelectedPosition is set only by a north chart house click, so this uses the
                    // sign number of the getCharts() entry last picked there; if no details are
                    // loaded the exception is logged and nothing is fetched.
                    Ascendant=baseModel.getDetails().getCharts().get(SelectedPosition).getSignNumber().toString();
                    ascendent_tick.setVisibility(View.VISIBLE);
                    default_tick.setVisibility(View.GONE);
                    ascdent_holder.setVisibility(View.GONE);
                    getData();
                } catch (Exception ex) {
                    L.error(ex);
                }
            }
        });
        if (getIntent().hasExtra("Address")) {
            address = getIntent().getStringExtra("Address");
        }
        // Place and name each take the intent extra first and fall back to the master profile when
        // it is missing or empty.
        if (address == null || address.length() <= 0)
            address = UtilsKt.getPrefs().getMasterProfileLocationName();
        if (getIntent().hasExtra("Name")) {
            nname = getIntent().getStringExtra("Name");
        }
        // Read after the VIEW-intent check, so an explicit IsFromPush extra wins, including false.
        if (getIntent().hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        if (nname == null || nname.length() <= 0) nname = UtilsKt.getPrefs().getMasterProfileName();
        name.setText(nname);
        date.setText(dat + " - " + address);
        // Tab clicks only switch the style and redraw from the cached response; they do not fetch.
        tvNorth.setOnClickListener(v -> setNorthChartSelected());
        tvSouth.setOnClickListener(v -> setSouthChartSelected());
        tvEast.setOnClickListener(v -> setEastChartSelected());
        //////////Profile////////
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(nname);

        // Choosing a profile replaces ProfileId and rebuilds the date line from its DOB; a
        // ParseException keeps the previous dat. It then updates both name labels and refetches
        // when online. Ascendant is not reset here, so an override chosen earlier is sent with the
        // new profile.
        update_profile_select.setOnClickListener(view -> ProfileSelectDialog.Companion.show(this, update_profile_change, item -> {
            ProfileId = item.getProfileId();
            try {
                DateFormat sdf = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                Date d = sdf.parse(item.getDateOfBirth());
                DateFormat smf = NativeUtils.dateFormatter("EEE, MMM dd yyyy");
                String format = smf.format(d);
                dat = format + ", " + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",  UtilsKt.getPrefs().getSelectedTimeFormat(),
                        item.getDateOfBirth());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            address = item.getPlace();
            date.setText(dat + " - " + address);
            nname = item.getProfileName();
            update_profile_name.setText(nname);
            name.setText(nname);
            if (NativeUtils.isDeveiceConnected()) {
                getData();
            }
        }));

        // The initial style comes from the stored setting; anything other than north or east
        // becomes south.
        if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")) {
            ChartFlag = "north";
        } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east")) {
            ChartFlag = "east";
        } else {
            ChartFlag = "south";
        }
        // Without the purchase no fetch happens here; the popup gets the same product id as both
        // productId and Goto.
        if (Pricing.getBhavaChalitChart()) {
            getData();
        } else {
            Intent intent = new Intent(this, NewInAppPopUp.class);
            intent.putExtra("productId", "1214");
            intent.putExtra("Goto", "1214");
            intent.putExtra("IsFromPush", true);
            startActivity(intent);
        }
    }

    String ProfileId;
    private int SelectedPosition;
    LinearLayoutCompat ascdent_holder;
    private AppCompatImageView default_tick, ascendent_tick;
    /**
     * Always "D1" in this class; sent with every request.
     */
    String ChartType = "D1";
    /**
     * Once onCreate has run this is one of the lowercase strings north, south or east; getData
     * compares it case-sensitively to choose the redraw.
     */
    String ChartFlag = "";
    /**
     * Starts as an empty model and is replaced by the body of every successful HTTP response, even
     * a null body or one whose success flag is not Y.
     */
    private BaseModel<BhavaChalitChartModel> baseModel = new BaseModel<>();
    /**
     * Ascendant starts empty and becomes a sign number string or null from the ascendant panel; it
     * is sent with every request.
     */
    private String Ascendant = "", ShowHouseNumber = "Y";
    SeekBar seekBar;

    private void setNorthChartSelected() {
        ChartFlag = "north";
        loadNorthChart();
    }

    private void setSouthChartSelected() {
        ChartFlag = "south";
        loadSouthChart();
    }

    private void setEastChartSelected() {
        ChartFlag = "east";
        loadEastChart();
    }

    @Override
    public void onBackPressed() {
        // Both redirect branches start DashBoard in a fresh task; super.onBackPressed() still runs
        // afterwards in every case.
        if (isOpenedFromPush) {
            Intent upIntent = new Intent(BhavaChalitChart.this, DashBoard.class);
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            upIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(upIntent);
            finish();
        } else if (getIntent().hasExtra("Goto")) {
            if (getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                Intent upIntent = new Intent(BhavaChalitChart.this, DashBoard.class);
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                upIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(upIntent);
            }
        }
        super.onBackPressed();

    }

    private void getData() {
        // Offline calls return without a progress dialog or any visible change.
        if (!NativeUtils.isDeveiceConnected()) {
            return;
        }
        ProgressHUD.show(this);
        GetRetrofit.getServiceWithLocation().callBhavaChalit(ProfileId,ChartType,Ascendant).enqueue(new Callback<BaseModel<BhavaChalitChartModel>>() {
            @Override
            public void onResponse(Call<BaseModel<BhavaChalitChartModel>> call, Response<BaseModel<BhavaChalitChartModel>> response) {
                try {
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        // baseModel is replaced before the success flag check, so a non-Y response
                        // leaves the old drawing on screen while later tab or font redraws use the
                        // new model.
                        baseModel = response.body();
                        if (baseModel != null) {
                            if (baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                // Redraws in the current style through the set*Selected helpers,
                                // which also refresh the tab highlight.
                                if (ChartFlag.equals("north")) {
                                    setNorthChartSelected();
                                } else if (ChartFlag.equals("east")) {
                                    setEastChartSelected();
                                } else {
                                    setSouthChartSelected();
                                }
                                try {
                                    // The article section is shown only when the converted array
                                    // is non-empty; a failure here is printed and leaves the chart
                                    // drawn.
                                    JSONArray jsonArray=UtilsKt.convertListToJsonArray(baseModel.getDetails().getModuleArticles());
                                    if(jsonArray.length()>0){
                                        layArticles.setVisibility(View.VISIBLE);
                                        recyclerArticles.setAdapter(new ArticlesListCommonAdapater(BhavaChalitChart.this,jsonArray,""));
                                    } else{
                                        layArticles.setVisibility(View.GONE);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    L.error(ex);
                }
            }

            @Override
            public void onFailure(Call<BaseModel<BhavaChalitChartModel>> call, Throwable t) {
                // On failure the previous baseModel is kept, so the chart stays as it was.
                ProgressHUD.dismissHUD();
                L.error(t);
            }
        });
    }

    private void loadNorthChart() {
        // Tab highlight and clearing happen before the null check, so with no model the chart area
        // is left empty.
        setNorthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        if (baseModel == null || baseModel.getDetails() == null) return;
        NorthChartView northView = new NorthChartView(BhavaChalitChart.this, layoutChart, (Position, rashtype, seletedview) -> {
            ascdent_holder.setVisibility(View.VISIBLE);
            // The view reports a 1-based house, shifted to the 0-based SelectedPosition that
            // indexes getCharts(), while the drawing below iterates getNorthChartData(). The ticks
            // show whether that entry is the lagna.
            SelectedPosition = seletedview - 1;
            if (baseModel.getDetails().getCharts().get(SelectedPosition).getLagnaFlag().equals("Y")) {
                ascendent_tick.setVisibility(View.VISIBLE);
                default_tick.setVisibility(View.GONE);
            } else {
                ascendent_tick.setVisibility(View.GONE);
                default_tick.setVisibility(View.VISIBLE);
            }
        });

        for (int i = 0; i < baseModel.getDetails().getNorthChartData().size(); i++) {
            int Position = baseModel.getDetails().getNorthChartData().get(i).getSignNumber();
            // Colour code 3 marks the lagna house; all others get 0.
            int color = 0;
            if (baseModel.getDetails().getNorthChartData().get(i).getLagnaFlag().equals("Y"))
                color = 3;
            StringBuilder planets = new StringBuilder();
            // The label is the house number and the planets joined by colons: house 3 with Su and
            // Me gives "3:Su:Me", "Su:Me" with numbers off, and "3:" for an empty house.
            if (ShowHouseNumber.equals("Y")){
                planets.append(baseModel.getDetails().getNorthChartData().get(i).getHouseNumber()).append(":");
            }
            for (int j = 0; j < baseModel.getDetails().getNorthChartData().get(i).getPlanets().size(); j++) {
                planets.append(baseModel.getDetails().getNorthChartData().get(i).getPlanets().get(j));
                if (j < baseModel.getDetails().getNorthChartData().get(i).getPlanets().size() - 1)
                    planets.append(":");
            }
            // Passes sign number, label, colour, the 1-based entry index and the stored font size.
            northView.update(Position, planets.toString(), color, i + 1, UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    private void loadSouthChart() {
        setSouthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        if (baseModel == null || baseModel.getDetails() == null) return;
        // No click callback is given here, so the ascendant panel opens only from the north chart.
        SouthChartView southView = new SouthChartView(BhavaChalitChart.this,layoutChart);
        for (int i = 0; i < baseModel.getDetails().getCharts().size(); i++) {
            int SignNumber = baseModel.getDetails().getCharts().get(i).getSignNumber();
            int color=0;
            if(baseModel.getDetails().getCharts().get(i).getLagnaFlag().equals("Y"))
                color=3;
            StringBuilder planets = new StringBuilder();
            if (ShowHouseNumber.equals("Y")){
                planets.append(baseModel.getDetails().getCharts().get(i).getHouseNumber()).append(":");
            }
            for(int j=0;j<baseModel.getDetails().getCharts().get(i).getPlanets().size();j++){
                planets.append(baseModel.getDetails().getCharts().get(i).getPlanets().get(j));
                if(j<baseModel.getDetails().getCharts().get(i).getPlanets().size()-1)
                    planets.append(":");
            }
            // Unlike the north view, the lagna flag string is passed through as well.
            southView.update(SignNumber,planets.toString(), color,i+1,baseModel.getDetails().getCharts().get(i).getLagnaFlag(), UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    private void loadEastChart() {
        setEast(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        if (baseModel == null || baseModel.getDetails() == null) return;
        // Same label and colour rules as the south chart, over the same getCharts() list.
        EastChartView eastChartView = new EastChartView(BhavaChalitChart.this, layoutChart);
        for (int i = 0; i < baseModel.getDetails().getCharts().size(); i++) {
            int SignNumber = baseModel.getDetails().getCharts().get(i).getSignNumber();
            int color=0;
            if(baseModel.getDetails().getCharts().get(i).getLagnaFlag().equals("Y"))
                color=3;
            StringBuilder planets=new StringBuilder();
            if (ShowHouseNumber.equals("Y")){
                planets.append(baseModel.getDetails().getCharts().get(i).getHouseNumber()).append(":");
            }
            for(int j=0;j<baseModel.getDetails().getCharts().get(i).getPlanets().size();j++){
                planets.append(baseModel.getDetails().getCharts().get(i).getPlanets().get(j));
                if(j<baseModel.getDetails().getCharts().get(i).getPlanets().size()-1)
                    planets.append(":");
            }
            eastChartView.update(SignNumber,planets.toString(), color,i+1,baseModel.getDetails().getCharts().get(i).getLagnaFlag(), UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }
}
