/*
 * Shows a solar-return (varsha pal) chart for one profile and one year, fetched from a server
 * through Retrofit and drawn in north, south or east style. onCreate works out the profile from
 * intent extras, a VIEW deep link's "id" query parameter or the master profile in prefs, and wires
 * the controls. If the solar return entitlement is set, it picks the first chart style from the
 * stored preference; otherwise it opens the purchase popup. Each control that changes the request
 * sets its state field, then calls getData, which rebuilds the shared charts list from the
 * response and passes it to the matching load method. The font-size slider redraws from that
 * cached list without a network call.
 */
package gman.vedicastro.profile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.InfoDetail_v1;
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
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.VarshaPalModel;
import gman.vedicastro.nakashtra.SignDetailActivity;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VarshphalActivity extends BaseActivity {
    private AppCompatTextView tvNorth, tvSouth , tvEast;
    private LinearLayoutCompat layoutChart;
    /**
     * Cells of the last fetched chart, one map per box with keys SignNumber, Planets, ShowRedBg
     * and LagnaFlag. getData clears and refills it, and the font slider, the ascendant buttons and
     * the north chart's tap callback read it.
     */
    private ArrayList<HashMap<String, String>> charts = new ArrayList<>();
    private String ProfileId = "";
    /**
     * "Y" selects north, "E" east, and anything else (set to "N") south. It is null until a style
     * is first chosen, and getData returns at once while it is null.
     */
    private String ChartFlag;
    private AppCompatTextView tv_tithiDateTime, update_profile_name, update_profile_change;
    private String ProfileName = "";
    /**
     * When true, back navigation opens DashBoard in a fresh task instead of just returning.
     */
    private boolean isOpenedFromPush = false;
    private LinearLayoutCompat nak_container, add_content;
    /**
     * Sign number sent to the server as the ascendant override. It starts empty, the default
     * button sets it to null, and make-ascendant sets it to the tapped box's sign.
     */
    String Ascendant = "";
    /**
     * Zero-based index into charts of the box last tapped in the north chart; make_ascdent reads
     * it.
     */
    private int SelectedPosition;
    private LinearLayoutCompat ascdent_holder;
    private LinearLayoutCompat update_profile_select;
    private AppCompatTextView make_ascdent, make_default;
    private AppCompatImageView default_tick, ascendent_tick;
    /**
     * "Y" or "N"; saved to settings and used while building cell text to prefix each cell with its
     * house number.
     */
    private String ShowHouseNumber = "Y";

    private AppCompatTextView tv_Year;
    /**
     * Picker bounds start at 1900–2100 until a successful response replaces them with the server's
     * StartYear and EndYear. selectYear is the year last chosen, so the picker opens on it and
     * Done refetches only when the value differs.
     */
    private  Integer minYear = 1900,maxYear = 2100 , selectYear = 2100;
    SeekBar seekBar;
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to apply the language is only printed, so the screen still opens.
            UtilsKt.languageSet(getBaseContext());
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_varshphal);
        layArticles =(LinearLayoutCompat) findViewById(R.id.layArticles);
        recyclerArticles = (RecyclerView) findViewById(R.id.recyclerArticles);
        // Nested scrolling is off so the article list scrolls with the page instead of on its own.
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        // Analytics events fire only for users who hold the solar return entitlement.
        if (Pricing.getSolarReturnChart()) {
            NativeUtils.eventnew("solar_return", Pricing.getSolarReturnChart(), true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "solar_return_view");
        }
        RelativeLayout parentlayout = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(parentlayout);
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tv_choose_a_year)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_a_year());
        ((AppCompatTextView) findViewById(R.id.t2)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_date_amp_time());
        ((AppCompatTextView)findViewById(R.id.mtitle)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_varsha_pal());

        seekBar = findViewById(R.id.seekBar);
        LinearLayoutCompat layZoom = findViewById(R.id.lay_zoom);
        layZoom.setVisibility(View.VISIBLE);
        // The slider stores font size minus 10: a saved size of 14 shows as progress 4, and
        // onProgressChanged adds the 10 back.
        seekBar.setProgress(UtilsKt.getPrefs().getChartFontSizeCustomize() - 10);
        SwitchCompat toggleButton = findViewById(R.id.toggleHouseNumber);
        // The initial state is set before the listener is attached, so setChecked here does not
        // trigger a fetch.
        if (UtilsKt.getPrefs().isShowHouseNumber()) {
            ShowHouseNumber = "Y";
            toggleButton.setChecked(true);
        } else {
            ShowHouseNumber = "N";
            toggleButton.setChecked(false);
        }
        // A toggle saves the choice and refetches, because house numbers are written into the cell
        // strings at fetch time, not at draw time.
        toggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ShowHouseNumber = "Y";
            } else {
                ShowHouseNumber = "N";
            }
            UtilsKt.setSettingsHouseAndDegree(this,ShowHouseNumber,"");
            getData();
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int pProgress, boolean b) {
                try {
                    // Saves the new size, then redraws the current style from the cached charts;
                    // any exception is logged instead of thrown.
                    UtilsKt.getPrefs().setChartFontSizeCustomize(pProgress + 10);
                    if (ChartFlag.equalsIgnoreCase("Y")) {
                        loadNorthChart(charts);
                    } else if (ChartFlag.equalsIgnoreCase("E")) {
                        loadEastChart(charts);
                    } else {
                        loadSouthChart(charts);
                    }
                }catch (Exception e){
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


        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_solar_return_chart(), "solarreturnchart");

        // Extras are read first. A VIEW deep link then overrides ProfileId with its "id" query
        // parameter and marks the screen as opened from a push for back navigation.
        Intent intent = getIntent();
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        if (intent != null) {
            if (intent.hasExtra("ProfileId")) {
                ProfileId = intent.getStringExtra("ProfileId");
            }
            if (intent.hasExtra("ProfileName")) {
                ProfileName = intent.getStringExtra("ProfileName");
            }
            if (intent.getData() != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
                if (intent.getData().getQueryParameterNames().contains("id")) {
                    ProfileId = intent.getData().getQueryParameter("id");
                }
            }
        }
        // A missing or blank profile falls back to the master profile in prefs. If the id is still
        // blank, a toast is shown and the activity finishes.
        if (ProfileId == null || ProfileId.trim().length() == 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        if (ProfileId == null || ProfileId.trim().length() == 0) {
            L.t(R.string.str_something_went_wrong);
            finish();
        }
        nak_container = findViewById(R.id.nak_container);
        add_content = findViewById(R.id.add_content);
        layoutChart = findViewById(R.id.layoutChart);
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
        ((AppCompatTextView) findViewById(R.id.tv_header_nakshatra)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
        ((AppCompatTextView) findViewById(R.id.tv_header_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
        ((AppCompatTextView) findViewById(R.id.tv_header_pada)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada());
        ((AppCompatTextView) findViewById(R.id.tv_header_rasi)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_rasi());
        // Closing the ascendant panel hides it without changing the current ascendant choice.
        findViewById(R.id.close_asc).setOnClickListener(v -> ascdent_holder.setVisibility(View.GONE));
        // Clears the ascendant override, shows the default tick and refetches when online.
        make_default.setOnClickListener(v -> {
            try {
                Ascendant = null;
                ascendent_tick.setVisibility(View.GONE);
                default_tick.setVisibility(View.VISIBLE);
                ascdent_holder.setVisibility(View.GONE);
                if (NativeUtils.isDeveiceConnected()) {
                    getData();
                }
            }catch (Exception e){
                L.error(e);
            }
        });
        // Uses the sign of the box the user tapped as the ascendant, then refetches when online.
        make_ascdent.setOnClickListener(v -> {
            try {
                Ascendant = charts.get(SelectedPosition).get("SignNumber");
                ascendent_tick.setVisibility(View.VISIBLE);
                default_tick.setVisibility(View.GONE);
                ascdent_holder.setVisibility(View.GONE);
                if (NativeUtils.isDeveiceConnected()) {
                    getData();
                }
            }catch (Exception e){
                L.error(e);
            }
        });
        tv_tithiDateTime = findViewById(R.id.tv_tithiDateTime);
        tv_Year =  findViewById(R.id.tv_Year);
        // The year label starts at the current year. getData sends this label's text as the year,
        // and selectYear mirrors it so the picker opens on it.
        tv_Year.setText(NativeUtils.dateFormatter("yyyy").format(new Date()));
        selectYear =Integer.parseInt(tv_Year.getText().toString());
        findViewById(R.id.chooseYear).setOnClickListener(v -> {
            String currentDate = NativeUtils.dateFormatter("yyyy").format(new Date());
            if(tv_Year.getText().toString().length()>0){
                currentDate   = tv_Year.getText().toString();
            }
            // The picker uses the latest bounds, which each successful response updates.
            createYearPicker(minYear,maxYear,selectYear);
        });

        (findViewById(R.id.info)).setOnClickListener(view -> {
            Intent i = new Intent(VarshphalActivity.this, InfoDetail_v1.class);
            i.putExtra("Type", "VARSHA PAL");
            startActivity(i);
        });
        // Each style button sets ChartFlag and refetches; east and south request the same data.
        tvNorth.setOnClickListener(tv -> {
            setNorthChartSelected();
        });
        tvEast.setOnClickListener(tv -> {
            setEastChartSelected();
        });
        tvSouth.setOnClickListener(tv -> {
            setSouthChartSelected();
        });
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);
        // Choosing a profile updates the id and label, then reselects the current style to
        // refetch. Before any style is chosen (ChartFlag null), only the label changes.
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSelectDialog.Companion.show(VarshphalActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        ProfileId = item.getProfileId();
                        ProfileName = item.getProfileName();
                        update_profile_name.setText(ProfileName);
                        if (ChartFlag == null) {
                            return;
                        } else if (ChartFlag.equalsIgnoreCase("Y")) {
                            setNorthChartSelected();
                        } else if (ChartFlag.equalsIgnoreCase("E")) {
                            setEastChartSelected();
                        } else {
                            setSouthChartSelected();
                        }
                    }
                });
            }
        });
        // The first fetch runs only with the entitlement. Without it, the purchase popup opens for
        // product 1026 and no chart is loaded.
        if (Pricing.getSolarReturnChart()) {
            if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")) {
                setNorthChartSelected();
            } else  if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east")) {
                setEastChartSelected();
            } else {
                setSouthChartSelected();
            }
        } else {
            Intent i = new Intent(this, NewInAppPopUp.class);
            i.putExtra("productId", "1026");
            i.putExtra("Goto", "1026");
            i.putExtra("IsFromPush", true);
            startActivity(i);
        }
    }

    /**
     * Each style setter stores its flag and fetches, so the flag is always set before getData
     * reads it.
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
     * Requests the chart with ProfileId, the year label's text, the chart name, Ascendant and "Y".
     * On success it stores the year bounds, year label and pravesha date/time, rebuilds charts,
     * draws it, adds nakshatra rows and fills the articles.
     */
    private void getData() {
        if (ChartFlag == null) {
            return;
        }
        if (NativeUtils.isDeveiceConnected(VarshphalActivity.this)) {
            // Old cells and rows are cleared before the request, so a failed or empty response
            // leaves the nakshatra table empty rather than stale.
            charts.clear();
            add_content.removeAllViews();
            // East style requests the south data ("N"); only the drawing differs.
            String chartName = ChartFlag;
            if (ChartFlag.equalsIgnoreCase("E")) {
                chartName = "N";
            }
            ProgressHUD.show(VarshphalActivity.this);
            GetRetrofit.getServiceWithLocation()
                    .callVarshaPal(ProfileId,tv_Year.getText().toString(), chartName, Ascendant, "Y")
                    .enqueue(new Callback<BaseModel<VarshaPalModel>>() {
                        @Override
                        public void onResponse( Call<BaseModel<VarshaPalModel>> call,  Response<BaseModel<VarshaPalModel>> response) {
                            // The progress HUD is dismissed on both the response and failure
                            // paths.
                            ProgressHUD.dismissHUD();
                            if (response.isSuccessful()) {
                                BaseModel<VarshaPalModel> model = response.body();
                                // Only a body with SuccessFlag "Y" is processed; any other
                                // response leaves the cleared views empty.
                                if (model != null && model.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    VarshaPalModel details = model.getDetails();
                                    // The bounds are parsed before the empty check, so they update
                                    // even when the year has no record.
                                    minYear = Integer.parseInt(details.getStartYear());
                                    maxYear = Integer.parseInt(details.getEndYear());
                                    // An empty pravesha date means no chart for this year: a toast
                                    // is shown and the chart and date are cleared, and the method
                                    // returns before the rows are built.
                                    if (details.getPraveshaDateTime().length() == 0) {
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_no_records_found());
                                        layoutChart.removeAllViews();
                                        tv_tithiDateTime.setText("");
                                        return;
                                    }
                                    try {
                                        // The year label takes the server's year, and the next
                                        // request sends that value.
                                        tv_Year.setText(details.getYear());

                                        // Converts "yyyy-MM-dd HH:mm:ss" into "MMM dd, yyyy - "
                                        // followed by the user's chosen time pattern.
                                        tv_tithiDateTime.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), details.getPraveshaDateTime()));
                                        List<VarshaPalModel.Chart> chartList = details.getCharts();
                                        // Cell text is an optional house prefix, then the
                                        // non-empty planet names joined by ":" with no trailing
                                        // colon. For house 5 with ["Su","","Ma",""], "Su" gets a
                                        // colon because "Ma" remains, the empty names are skipped,
                                        // and "Ma" gets none, giving "5:Su:Ma".
                                        for (int i = 0; i < chartList.size(); i++) {
                                            List<String> planets = chartList.get(i).getPlanets();
                                            StringBuilder planet = new StringBuilder();
                                            if (ShowHouseNumber.equals("Y")) {
                                                planet.append(chartList.get(i).getHouseNumber()).append(":");
                                            }
                                            for (int j = 0; j < planets.size(); j++) {
                                                if (!planets.get(j).isEmpty()) {
                                                    planet.append(planets.get(j));
                                                    if (!TextUtils.join("", planets.subList(j + 1, planets.size())).isEmpty()) {
                                                        planet.append(":");
                                                    }
                                                }

                                            }
                                            // This local map shadows the field, which is why the
                                            // add uses VarshphalActivity.this.charts.
                                            HashMap<String, String> charts = new HashMap<>();
                                            charts.put("SignNumber", chartList.get(i).getSignNumber() + "");
                                            charts.put("Planets", planet.toString());
                                            charts.put("ShowRedBg", chartList.get(i).getRetroFlag());
                                            charts.put("LagnaFlag", chartList.get(i).getLagnaFlag());
                                            VarshphalActivity.this.charts.add(charts);
                                        }
                                        // Draws the chart in the style of the current flag, using
                                        // the newly rebuilt list.
                                        if (ChartFlag.equalsIgnoreCase("Y")) {
                                            loadNorthChart(VarshphalActivity.this.charts);
                                        } else if (ChartFlag.equalsIgnoreCase("E")) {
                                            loadEastChart(VarshphalActivity.this.charts);
                                        } else {
                                            loadSouthChart(VarshphalActivity.this.charts);
                                        }
                                        nak_container.setVisibility(View.VISIBLE);
                                        final List<VarshaPalModel.DivisionalNakshatra> divisionalNakshatras = details.getDivisionalNakshatra();
                                        // One inflated row per nakshatra entry. g is a final copy
                                        // of i so the click listener can capture it.
                                        for (int i = 0; i < divisionalNakshatras.size(); i++) {
                                            try {
                                                final int g = i;
                                                View viewDivisionAdapter = View.inflate(VarshphalActivity.this, R.layout.divisonal_chart_child, null);

                                                AppCompatTextView planets = viewDivisionAdapter.findViewById(R.id.planets);
                                                AppCompatTextView nakshatra = viewDivisionAdapter.findViewById(R.id.nakshatra);
                                                AppCompatTextView pada = viewDivisionAdapter.findViewById(R.id.pada);
                                                AppCompatTextView rasi = viewDivisionAdapter.findViewById(R.id.rasi);
                                                planets.setText(divisionalNakshatras.get(i).getPlanet());
                                                nakshatra.setText(divisionalNakshatras.get(i).getNakshatra());
                                                pada.setText(divisionalNakshatras.get(i).getPada());
                                                // Only the sign name (0 to sign.length) is
                                                // clickable; the degree on the next line is not.
                                                // LinkMovementMethod is needed for the span to
                                                // receive clicks.
                                                SpannableString spannableString = new SpannableString(divisionalNakshatras.get(i).getSign() + "\n" + divisionalNakshatras.get(i).getZodiacDegree());
                                                String sign = divisionalNakshatras.get(i).getSign();
                                                ClickableSpan clickableSpan = new ClickableSpan() {
                                                    @Override
                                                    public void onClick(View textView) {
                                                        startActivity(new Intent(VarshphalActivity.this, SignDetailActivity.class).putExtra("SignName", sign));
                                                    }

                                                    @Override
                                                    public void updateDrawState(TextPaint ds) {
                                                        super.updateDrawState(ds);
                                                        ds.setUnderlineText(true);
                                                    }
                                                };
                                                spannableString.setSpan(clickableSpan, 0, sign.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                rasi.setText(spannableString);
                                                rasi.setMovementMethod(LinkMovementMethod.getInstance());
                                                rasi.setHighlightColor(getAttributeStyleColor(R.attr.appDarkTextColor));

                                                // Replaces the plain nakshatra text with an
                                                // underlined copy; tapping it opens details by the
                                                // entry's NakshatraId.
                                                nakshatra.setText(Html.fromHtml("<u>" + divisionalNakshatras.get(i).getNakshatra() + "</u>"));
                                                nakshatra.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        try {
                                                            openNakshatraDetails(divisionalNakshatras.get(g).getNakshatraId());
                                                        }catch (Exception e){
                                                            L.error(e);
                                                        }
                                                    }
                                                });

                                                add_content.addView(viewDivisionAdapter);
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }

                                        }
                                    } catch (Exception e) {
                                        L.error(e);
                                    }

                                    ///ARTICLES
                                    try {
                                        // The articles section is shown only when the converted
                                        // list is non-empty.
                                        JSONArray array = UtilsKt.convertListToJsonArray(details.getModuleArticles());
                                        if (array.length() > 0) {
                                            layArticles.setVisibility(View.VISIBLE);
                                            recyclerArticles.setAdapter(new ArticlesListCommonAdapater(VarshphalActivity.this,array, ""));
                                        } else {
                                            layArticles.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure( Call<BaseModel<VarshaPalModel>> call,  Throwable t) {
                            ProgressHUD.dismissHUD();
                            L.error(t);
                        }
                    });
        } else {
            // Offline, nothing is cleared or requested; a toast is shown.
            L.t(R.string.str_make_sure_device);
        }
    }

    @Override
    public void onBackPressed() {
        // When opened from a push or deep link, or with a Goto extra of "Home", back opens
        // DashBoard as a new task that clears the existing stack.
        if (isOpenedFromPush) {
            Intent i = new Intent(this, DashBoard.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        } else if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
            Intent i = new Intent(this, DashBoard.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Marks the north tab, replaces the chart view and draws each cell. Only this style registers
     * a tap callback, so the ascendant panel opens only from the north chart.
     */
    private void loadNorthChart(ArrayList<HashMap<String, String>> charts) {
        setNorthUpdated(tvNorth, tvSouth,tvEast);
        layoutChart.removeAllViews();
        NorthChartView northChartView = new NorthChartView(this, layoutChart, (LowqX_pos, LowqY_pos, Box_no) -> {
            ascdent_holder.setVisibility(View.VISIBLE);
            // Box_no is 1-based; box 1 maps to charts index 0. The tick shows whether that box is
            // already the lagna.
            SelectedPosition = Box_no - 1;
            if (charts.get(SelectedPosition).get("LagnaFlag").equals("Y")) {
                ascendent_tick.setVisibility(View.VISIBLE);
                default_tick.setVisibility(View.GONE);
            } else {
                ascendent_tick.setVisibility(View.GONE);
                default_tick.setVisibility(View.VISIBLE);
            }
        });
        for (int i = 0; i < charts.size(); i++) {
            int signNumber = Integer.parseInt(charts.get(i).get("SignNumber"));
            // 0 = normal sign, 2 = red background, 3 = ascendant
            int shownRedBg = 0;
            if (charts.get(i).get("LagnaFlag").equals("Y")) {
                shownRedBg = 3;
            } else if (charts.get(i).get("ShowRedBg").equals("Y")) {
                shownRedBg = 2;
            }
            // Box numbers are passed 1-based, in the order of the server's chart list.
            northChartView.update(signNumber, charts.get(i).get("Planets"), shownRedBg, i + 1, UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }
    /**
     * Draws the south chart using the same cell marking as north, and also passes each cell's
     * LagnaFlag.
     */
    private void loadSouthChart(ArrayList<HashMap<String, String>> charts) {
        setSouthUpdated(tvNorth, tvSouth,tvEast);
        layoutChart.removeAllViews();
        SouthChartView southChartView = new SouthChartView(this, layoutChart);
        for (int i = 0; i < charts.size(); i++) {
            int signNumber = Integer.parseInt(charts.get(i).get("SignNumber"));
            int shownRedBg = 0;
            if (charts.get(i).get("LagnaFlag").equals("Y")) {
                shownRedBg = 3;
            } else if (charts.get(i).get("ShowRedBg").equals("Y")) {
                shownRedBg = 2;
            }
            southChartView.update(signNumber, charts.get(i).get("Planets"), shownRedBg, i + 1, charts.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Draws the east chart from the same south data, with the same marking and LagnaFlag as south.
     */
    private void loadEastChart(ArrayList<HashMap<String, String>> charts) {
        setEast(tvNorth, tvSouth,tvEast);
        layoutChart.removeAllViews();
        EastChartView eastChartView = new EastChartView(this, layoutChart);
        for (int i = 0; i < charts.size(); i++) {
            int signNumber = Integer.parseInt(charts.get(i).get("SignNumber"));
            int shownRedBg = 0;
            if (charts.get(i).get("LagnaFlag").equals("Y")) {
                shownRedBg = 3;
            } else if (charts.get(i).get("ShowRedBg").equals("Y")) {
                shownRedBg = 2;
            }
            eastChartView.update(signNumber, charts.get(i).get("Planets"), shownRedBg, i + 1, charts.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Year dialog bounded by the given years. Cancel only dismisses; Done refetches only when the
     * picked year differs from selectYear, and dismisses in both cases.
     */
    public void createYearPicker(Integer minYear, Integer maxYear, Integer selectedYear) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_year_picker_new);
        final NumberPicker pickerYear = dialog.findViewById(R.id.picker_year);
        AppCompatButton btnCancel = dialog.findViewById(R.id.ButtonCancel);
        AppCompatButton btnDone = dialog.findViewById(R.id.ButtonSet);
        pickerYear.setMinValue(minYear);
        pickerYear.setMaxValue(maxYear);
        pickerYear.setValue(selectedYear);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int numberYear = pickerYear.getValue();
                if (VarshphalActivity.this.selectYear !=numberYear) {
                    VarshphalActivity.this.selectYear = numberYear;
                    // The label is updated before getData because getData sends the label's text
                    // as the year.
                    tv_Year.setText(numberYear+"");
                    getData();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
